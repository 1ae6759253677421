/*
 * Renders the body of one panel of solar and geomagnetic readings from a LiveDataUiState, picked
 * by an integer kind that each public wrapper at the bottom fixes to a value from 0 to 5. Five of
 * the six kinds hand a fixed card key string to showMetricList. Kind 1 instead builds a single row
 * from panel.quaraNo with the solar wind speed and, when present, its density. Each wrapper
 * creates a fresh QuaraNoPanelContent and calls Content at once, so the class holds nothing beyond
 * its two constructor values.
 */
package app.quarano

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class QuaraNoPanelContent(private val kind: Int, private val panel: LiveDataUiState) {
    @Composable
    fun Content() {
        // Kinds 0 and 2 to 5 each map to one key string, and any kind above 5 or below 0 gets the
        // proton key.
        when (kind) {
            0 -> showMetricList(panel = panel, cardKey = "kp")
            1 -> {
                // Kind 1 requires panel.quaraNo to be non-null, because the !! throws
                // NullPointerException otherwise.
                val sw = panel.quaraNo!!
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 90 dp label width lines the values up in one column across rows
                    // built with the same layout.
                    Text(
                        text = "Solar Wind",
                        modifier = Modifier.width(90.dp),
                        color = Color(0xFFFF9800),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // %.0f rounds to whole km/s, so 452.6 becomes "453 km/s"; weight(1f) lets this
                    // text take all width the label and density leave over.
                    Text(
                        text = String.format("%.0f", sw.swSpeed) + " km/s",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFFFF9800),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Density is optional, and without it the row ends after the speed text, which
                    // then fills the rest of the width.
                    if (sw.swDensity != null) {
                        // %.1f keeps one decimal, so 4.27 gives "4.3 p/cm³"; String.format uses
                        // the default locale, which decides the decimal separator.
                        Text(
                            text = String.format("%.1f", sw.swDensity) + " p/cm³",
                            color = Color(0xFFFF9800).copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            2 -> showMetricList(panel = panel, cardKey = "solarwind")
            3 -> showMetricList(panel = panel, cardKey = "imf")
            4 -> showMetricList(panel = panel, cardKey = "xray")
            else -> showMetricList(panel = panel, cardKey = "proton")
        }
    }
}

/** Kp history chart of the expanded Kp row. */
@Composable
fun KpDetails(panel: LiveDataUiState) = QuaraNoPanelContent(0, panel).Content()

/** Solar wind speed and density row; the row is shown only with a speed. */
@Composable
fun SolarWindHeader(panel: LiveDataUiState) = QuaraNoPanelContent(1, panel).Content()

/** Solar wind speed and density history charts. */
@Composable
fun SolarWindDetails(panel: LiveDataUiState) = QuaraNoPanelContent(2, panel).Content()

/** IMF Bz and Bt history charts. */
@Composable
fun ImfDetails(panel: LiveDataUiState) = QuaraNoPanelContent(3, panel).Content()

/** X-ray flux history chart. */
@Composable
fun XrayDetails(panel: LiveDataUiState) = QuaraNoPanelContent(4, panel).Content()

/** Proton flux history chart. */
@Composable
fun ProtonDetails(panel: LiveDataUiState) = QuaraNoPanelContent(5, panel).Content()
