/*
 * Renders one section of the screen from a loaded response, picked by kind: 0 the current band
 * card, 1 the header, 2 the sources, 3 the colour-zone legend, and any other value the footer.
 */
package app.gcp

import com.daldatix.earthbeat.data.model.Gcp2Response
import androidx.compose.runtime.Composable
import app.gauge.CurrentBandCard
import app.sections.ColorZonesLegend
import app.sections.Footer
import app.sections.Header
import app.sections.Sources

/**
 * Content of the items that show a [Gcp2Response]; [kind] picks the section.
 */
class Gcp2ResponseItems(
    private val response: Gcp2Response,
    private val kind: Int
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> CurrentBandCard(
                currentNetvar = response.currentNetvar,
                colorzones = response.colorzones,
                currentBand = response.currentBand
            )
            1 -> Header(response = response)
            2 -> Sources(response = response)
            3 -> ColorZonesLegend(zones = response.colorzones)
            else -> Footer(source = response.source)
        }
    }
}
