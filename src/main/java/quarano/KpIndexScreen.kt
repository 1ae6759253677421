package quarano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.quarano.ui.DRegionPanel
import app.quarano.ui.Hp30NowcastPanel
import app.quarano.ui.Hp60NowcastPanel
import app.quarano.ui.ImageTab
import app.quarano.ui.KpIndexForecastPanel
import app.quarano.ui.KpIndexPanel

/**
 * The "kpindex" tab: the GFZ current Kp and ensemble forecast, the Hp30 and Hp60 nowcasts, NOAA
 * D-RAP, then about, deeper knowledge and the sources. Pulling down refreshes the images once per
 * 5 minutes; sooner, the view model's "Please wait ..." shows. [lightbox] holds the URL of the
 * image opened full-screen ("" = none).
 */
@Composable
fun KpIndexScreen(
    viewModel: KpIndexViewModel = hiltViewModel(),
    lightbox: MutableState<String> = remember { mutableStateOf("") },
) {
    val uiState by viewModel.state.collectAsState()
    ImageTab(
        index = uiState.index,
        statusBannerMessage = uiState.statusBannerMessage,
        cooldownMessage = uiState.cooldownMessage,
        onRefresh = { viewModel.refresh() },
        onDismissCooldown = { viewModel.dismissCooldown() },
        lightbox = lightbox,
        header = KpIndexItems.headerItem,
    ) { imageUrlsState ->
        KpIndexPanel(imageUrlsState)
        KpIndexForecastPanel(imageUrlsState)
        Hp30NowcastPanel(imageUrlsState)
        Hp60NowcastPanel(imageUrlsState)
        DRegionPanel(imageUrlsState)
        item(key = "about_kp", content = KpIndexItems.aboutKpItem)
        item(key = "deeper", content = KpIndexItems.deeperItem)
        item(content = KpIndexItems.footerItem)
    }
}
