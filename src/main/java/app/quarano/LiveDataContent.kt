/*
 * Builds the live-data panels as stacks of selectable cards, choosing the panel from an integer
 * and casting the two untyped arguments to the UI state and view model. Each card appears only
 * when its reading is present. A card is marked selected when the state's source, or its expanded
 * harmonic, matches the card's key, and tapping it sends that key back to the view model. The GCP
 * and Schumann cards reuse WeatherPanelContent for their detail bodies.
 */
package app.quarano

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * This uses the same dispatch scheme as WeatherPanelContent. For every branch, first must be a
 * LiveDataUiState and second a QuaraNoViewModel.
 */
@Composable
fun LiveDataContent(panelType: Int, first: Any, second: Any) {
    // Any value other than 0, 1 or 2, including negatives, falls through to the GOES panel.
    when (panelType) {
        0 -> GcpPanelContent(first, second)
        1 -> NoaaKpPanelContent(first, second)
        2 -> SchumannPanelContent(first, second)
        else -> GoesPanelContent(first, second)
    }
}

@Composable
private fun GcpPanelContent(first: Any, second: Any) {
    // These casts throw ClassCastException when the arguments arrive in another order or of
    // another type.
    val data = first as LiveDataUiState
    val viewModel = second as QuaraNoViewModel
    val gcpData = data.gcp2
    // Falls back to colorCalm when there is no GCP2 response or it carries no band, so the card is
    // still drawn without data.
    val color = gcpData?.currentBand?.toColor() ?: colorCalm
    val isSelected = data.source == "gcp2"
    // remember keyed on the view model keeps the same click lambda across recompositions,
    // replacing it only when the view model changes.
    val onSelect = remember(viewModel) { { viewModel.selectSource("gcp2") } }
    // The detail body receives the possibly null response, which panel 0 of WeatherPanelContent
    // accepts as a nullable Gcp2Response.
    showDataCard(
        color = color,
        isSelected = isSelected,
        onSelect = onSelect,
        header = { Gcp2ResponseContent(color, gcpData) },
        details = { WeatherPanelContent(0, data, gcpData) }
    )
}

@Composable
private fun NoaaKpPanelContent(first: Any, second: Any) {
    val data = first as LiveDataUiState
    val viewModel = second as QuaraNoViewModel
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val kp = data.kp
        val sw = data.quaraNo
        val selectedSource = data.source
        // Both the Kp reading and its kp value must be non-null for the Kp card to be shown.
        val kpVal = kp?.kp?.toDouble()
        if (kpVal != null) {
            // Colour steps by Kp level
            val color = when {
                // Thresholds are exclusive upper bounds: 3.9 takes the first colour, 4.0 through
                // 5.9 the second, and 6.0 and above the third.
                kpVal < 4.0 -> Color(0xFF4CAF50)
                kpVal < 6.0 -> Color(0xFFFF9800)
                else -> Color(0xFFF44336)
            }
            val isSelected = selectedSource == "kp"
            val onSelect = remember(viewModel) { { viewModel.selectSource("kp") } }
            showDataCard(
                color = color,
                isSelected = isSelected,
                onSelect = onSelect,
                header = { KpHeader(kpVal, color, data) },
                details = { KpDetails(data) }
            )
        }
        // The solar wind and IMF cards are independent of the Kp card and of each other; each is
        // left out when its own value is null.
        val swSpeed = sw?.swSpeed
        if (swSpeed != null) {
            val isSelected = selectedSource == "solarwind"
            val onSelect = remember(viewModel) { { viewModel.selectSource("solarwind") } }
            showDataCard(
                color = Color(0xFFFF9800),
                isSelected = isSelected,
                onSelect = onSelect,
                header = { SolarWindHeader(data) },
                details = { SolarWindDetails(data) }
            )
        }
        val swBz = sw?.swBz
        if (swBz != null) {
            val bz = swBz.toDouble()
            val isSelected = selectedSource == "imf"
            val onSelect = remember(viewModel) { { viewModel.selectSource("imf") } }
            showDataCard(
                color = colorImf,
                isSelected = isSelected,
                onSelect = onSelect,
                header = { ImfHeader(bz) },
                details = { ImfDetails(data) }
            )
        }
    }
}

@Composable
private fun SchumannPanelContent(first: Any, second: Any) {
    val data = first as LiveDataUiState
    val viewModel = second as QuaraNoViewModel
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // One card is drawn per harmonic in list order, and tapping one toggles the expanded
        // harmonic rather than setting the data source.
        data.harmonics.forEach { h ->
            val color = harmonicColor(h.id)
            val isSelected = data.expandedHarmonic == h.id
            // Keyed on h as well, so a changed harmonic gets a new lambda carrying its own id.
            val onSelect = remember(viewModel, h) { { viewModel.toggleHarmonic(h.id) } }
            // The harmonic itself is passed as the detail argument because panel 1 of
            // WeatherPanelContent casts it to HarmonicDisplayModel.
            showDataCard(
                color = color,
                isSelected = isSelected,
                onSelect = onSelect,
                header = { HarmonicHeader(h) },
                details = { WeatherPanelContent(1, data, h) }
            )
        }
    }
}

@Composable
private fun GoesPanelContent(first: Any, second: Any) {
    val data = first as LiveDataUiState
    val viewModel = second as QuaraNoViewModel
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val sw = data.quaraNo
        val selectedSource = data.source
        val xray = sw?.xrayFlux
        if (xray != null) {
            val flux = xray.toDouble()
            val isSelected = selectedSource == "xray"
            val onSelect = remember(viewModel) { { viewModel.selectSource("xray") } }
            showDataCard(
                color = colorXray,
                isSelected = isSelected,
                onSelect = onSelect,
                header = { XrayHeader(flux) },
                details = { XrayDetails(data) }
            )
        }
        // This reads the same quaraNo value as sw above.
        val proton = data.quaraNo?.proton10mev
        // The proton card is shown whenever its value is present, whether or not the X-ray card
        // is.
        if (proton != null) {
            val flux = proton.toDouble()
            val color = Color(0xFFFF5252)
            val isSelected = selectedSource == "proton"
            val onSelect = remember(viewModel) { { viewModel.selectSource("proton") } }
            showDataCard(
                color = color,
                isSelected = isSelected,
                onSelect = onSelect,
                header = { ProtonHeader(flux) },
                details = { ProtonDetails(data) }
            )
        }
    }
}
