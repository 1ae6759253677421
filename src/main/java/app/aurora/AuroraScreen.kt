/*
 * Builds the aurora tab as a lazy list over the view model's uiStateFlow, with ImageLightbox
 * placed above the list in the same Box. The lightbox state is a String shared by the two forecast
 * items and ImageLightbox, and a caller may pass its own state to hold it outside this screen. The
 * two forecast image URLs go through Urls.resolve on each composition, before the items that use
 * them are built.
 */
package app.aurora

import androidx.compose.foundation.layout.Arrangement
import app.jallania.StatusBanner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.links.SourcesList
import app.ui.ImageLightbox
import app.ui.fullEarthAuroraMapItem
import app.ui.northernHemisphereForecastItem
import app.web.Urls
import app.widget.AuroraForecast
import app.zensatra.ZensaTraLink
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R

/**
 * The "aurora" tab: the header, the "aurora" status banner, the NOAA OVATION forecast images
 * (northern hemisphere, full earth; a tap opens one in [lightbox], which holds its URL, "" =
 * none), the about and understanding sections, the articles and the sources.
 */
@Composable
fun AuroraScreen(
    viewModel: AuroraViewModel = hiltViewModel(),
    lightbox: MutableState<String> = remember { mutableStateOf("") },
) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val northUrl = Urls.resolve(AuroraForecast.NORTH.url)
    val fullEarthUrl = Urls.resolve(AuroraForecast.FULL_EARTH.url)
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
            item(content = AuroraScreens.headerItem)
            val banner = uiState.statusBannerMessage
            // isNullOrBlank treats null, empty and whitespace-only messages alike, and the banner
            // item is left out for all three.
            if (!banner.isNullOrBlank()) {
                item(key = "status") { StatusBanner(banner) }
            }
            // Fixed keys on the banner and forecast items keep each item's identity when the
            // banner appears or disappears, so the images keep their remembered state as positions
            // shift.
            item(key = "north", content = northernHemisphereForecastItem(northUrl, lightbox))
            item(key = "full_earth", content = fullEarthAuroraMapItem(fullEarthUrl, lightbox))
            // this@item hands the enclosing LazyItemScope to the section builders, because inside
            // Section's plain composable lambda that scope is no longer the receiver.
            item { Section { AuroraScreens.aboutForecastItem(this@item) } }
            item { Section { AuroraScreens.understandingItem(this@item) } }
            item { Section { AuroraScreens.zensaTraItem(this@item) } }
            item {
                // The sources of the images: NOAA SWPC's aurora forecast and SpaceWeatherLive.
                Section {
                    SourcesList(
                        links = listOf(
                            ZensaTraLink(stringResource(R.string.noaa_aurora_forecast), "https://www.swpc.noaa.gov"),
                            ZensaTraLink(stringResource(R.string.spaceweatherlive), "https://www.spaceweatherlive.com")
                        )
                    )
                }
            }
        }
        // Placed after the LazyColumn in the same Box, so the lightbox is drawn over the list and
        // does not scroll with it.
        ImageLightbox(lightbox)
    }
}

/**
 * Gives each text section the same 16 dp side inset, 6 dp above and below, and an 8 dp gap between
 * its children.
 */
@Composable
private fun Section(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        content()
    }
}

