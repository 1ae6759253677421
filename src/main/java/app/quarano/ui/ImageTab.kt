package app.quarano.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jallania.StatusBanner
import app.ui.ImageLightbox
import app.ui.LocalImageLightbox

/**
 * The body of an image tab (Sun, Kp-Index): [header], the status banner, the cooldown message
 * (its close button dismisses it), then the image cards [images] adds, all under pull-to-refresh. A new
 * [index] (an accepted refresh) builds the cards anew, so their images load again; a tapped
 * image opens in [lightbox] over the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ImageTab(
    index: Int,
    statusBannerMessage: String?,
    cooldownMessage: String?,
    onRefresh: () -> Unit,
    onDismissCooldown: () -> Unit,
    lightbox: MutableState<String>,
    header: @Composable LazyItemScope.() -> Unit,
    images: LazyListScope.(MutableState<Map<String, ImageInfo>?>) -> Unit,
) {
    val imageUrlsState = remember { mutableStateOf<Map<String, ImageInfo>?>(null) }
    CompositionLocalProvider(LocalImageLightbox provides lightbox) {
        Box(modifier = Modifier.fillMaxSize()) {
            PullToRefreshBox(isRefreshing = false, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                key(index) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        item(content = header)
                        if (!statusBannerMessage.isNullOrBlank()) {
                            item(key = "banner") { StatusBanner(statusBannerMessage) }
                        }
                        if (!cooldownMessage.isNullOrBlank()) {
                            item(key = "status") { StatusBanner(cooldownMessage, onDismiss = onDismissCooldown) }
                        }
                        images(imageUrlsState)
                    }
                }
            }
            ImageLightbox(lightbox)
        }
    }
}
