package app.quarano.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ImageLightbox
import app.ui.LocalImageLightbox

/**
 * The body of an image tab (Sun, Kp-Index): [header], the status banner, the cooldown message
 * (a tap dismisses it), then the image cards [images] adds, all under pull-to-refresh. A new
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
                            item(key = "banner") { MessageCard(statusBannerMessage, onClick = null) }
                        }
                        if (!cooldownMessage.isNullOrBlank()) {
                            item(key = "status") { MessageCard(cooldownMessage, onClick = onDismissCooldown) }
                        }
                        images(imageUrlsState)
                    }
                }
            }
            ImageLightbox(lightbox)
        }
    }
}

@Composable
private fun MessageCard(message: String, onClick: (() -> Unit)?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
