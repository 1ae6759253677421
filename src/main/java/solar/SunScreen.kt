package solar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.quarano.ui.ImageTab
import app.quarano.ui.LascoPanel
import app.quarano.ui.MagnetospherePanel
import app.quarano.ui.SuviPanel

/**
 * The "sun" tab: the NOAA SWPC SUVI, LASCO and geospace images, then the info and sources.
 * Pulling down refreshes the images once per 5 minutes; sooner, the view model's "Please wait ..."
 * shows. [lightbox] holds the URL of the image opened full-screen ("" = none).
 */
@Composable
fun SunScreen(
    viewModel: SunDataState = hiltViewModel(),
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
        header = SolarItems.headerItem,
    ) { imageUrlsState ->
        SuviPanel(imageUrlsState)
        LascoPanel(imageUrlsState)
        MagnetospherePanel(imageUrlsState)
        item(content = SolarItems.infoItem)
        item(content = SolarItems.footerItem)
    }
}
