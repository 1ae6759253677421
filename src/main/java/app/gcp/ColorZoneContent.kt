/*
 * Renders a card body as a column spaced 10 dp apart, choosing by an integer kind between color
 * zone rows and themed text lines. The instance holds its list and kind, and calling it inside a
 * column draws them.
 */
package app.gcp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import ui.ColorZoneItem

/** Data card body: color zone rows when [kind] is 0, plain text lines otherwise. */
class ColorZoneContent(
    private val items: List<Any>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        when (kind) {
            0 -> {
                // When kind is 0, every item must be a Gcp2ColorZone, because the unchecked cast
                // throws on any other element. An empty list yields an empty column.
                val zones = items.map { it as Gcp2ColorZone }
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    zones.forEach { zone -> ColorZoneItem(zone) }
                }
            }
            else -> {
                // Any kind other than 0, negatives included, lands here, so each item must then be
                // a String.
                val keys = items.map { it as String }
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    keys.forEach {
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
