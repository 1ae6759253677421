/*
 * Renders the detail body under a live-data card. Panel 0 shows a colour-zone bar from a GCP2
 * response, and panel 1 a three-series chart of one Schumann harmonic's history. Both panels cast
 * the untyped arguments to LiveDataUiState and the panel's model. While loading, each shows a 24
 * dp spinner in a 65 dp box, and each falls back to showNoData when nothing can be drawn.
 */
package app.quarano

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quarano.ChartLine as ChartSeries
import app.quarano.MetricChart as LineChart
import app.components.ColorZoneBar
import app.quarano.DataPoint as ChartPoint
import app.quarano.HarmonicDisplayModel as SchumannHarmonic
import com.daldatix.earthbeat.data.model.Gcp2Response

// Selects which panel body is rendered: 0 magnetosphere, 1 Schumann history. Panels 2 (themed content) and 3 (widget
// preview) wait in WeatherPanelExtras.kt, out of the build.
@Composable
fun WeatherPanelContent(panelType: Int, first: Any, second: Any?) {
    // Panel types other than 0 and 1 emit nothing.
    when (panelType) {
        0 -> MagnetosphereContent(first, second)
        1 -> SchumannContent(first, second)
    }
}

@Composable
private fun MagnetosphereContent(first: Any, second: Any?) {
    val state = first as LiveDataUiState
    // A nullable cast, so a null second argument is accepted, while a non-null value of another
    // type throws.
    val zoneData = second as Gcp2Response?
    when {
        // Loading is checked first, so the spinner replaces the bar even when zone data is
        // present.
        state.isLoading -> Box(
            Modifier
                .fillMaxWidth()
                .height(65.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        // An empty point list is treated the same as a missing response.
        zoneData != null && zoneData.dataPoints.isNotEmpty() -> ColorZoneBar(
            dataPoints = zoneData.dataPoints,
            colorzones = zoneData.colorzones,
            dstIndex = 180
        )
        else -> showNoData()
    }
}

@Composable
private fun SchumannContent(first: Any, second: Any?) {
    val state = first as LiveDataUiState
    // Unlike panel 0, this cast is non-null and throws when second is null or not a harmonic.
    val harmonicId = (second as SchumannHarmonic).id
    // One loading flag in the state covers every harmonic's history, so all Schumann detail bodies
    // show the spinner together.
    if (state.isLoadingHarmonicHistory) {
        Box(Modifier.fillMaxWidth().height(65.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    } else {
        // A missing, failed or empty history entry shows no data.
        val history = state.harmonicHistory[harmonicId]?.getOrNull()
        if (!history.isNullOrEmpty()) {
            val color = harmonicColor(harmonicId)
            // Samples with a null frequency are dropped, so each series can hold fewer points than
            // the history. For example, three samples with one missing frequency give two
            // frequency points.
            val frequency = ChartSeries(
                "Freq",
                "Hz",
                color,
                history.mapNotNull { sample -> sample.frequency?.let { ChartPoint(sample.time, it.toDouble()) } },
                "%.2f"
            )
            // Amplitude and quality reuse the harmonic colour at alpha 0.7 and 0.45, so the three
            // lines share a hue but stay distinguishable.
            val amplitudeColor = color.copy(alpha = 0.7f)
            val amplitude = ChartSeries(
                "Amp",
                "pT",
                amplitudeColor,
                history.mapNotNull { sample -> sample.amplitude?.let { ChartPoint(sample.time, it.toDouble()) } },
                "%.1f"
            )
            val qualityColor = color.copy(alpha = 0.45f)
            val qualityPoints = history.mapNotNull { sample ->
                sample.quality?.let { ChartPoint(sample.time, it.toDouble()) }
            }
            // The series are charted in the order frequency, amplitude, quality, with quality
            // given an empty unit.
            LineChart(
                listOf(frequency, amplitude, ChartSeries("Q", "", qualityColor, qualityPoints, "%.1f")),
                Modifier
            )
        } else {
            showNoData()
        }
    }
}
