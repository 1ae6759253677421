/*
 * Renders one legend row from a Gcp2ColorZone: a 12 dp dot in the zone's colour, the label, and
 * the numeric range at the end. The private bound helper formats each end of the range, so whole
 * numbers drop their trailing ".0".
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.data.model.Gcp2ColorZone

/** One legend row: the zone's colour dot, its label and its range, e.g. "1 – 2". */
@Composable
fun ColorZoneItem(zone: Gcp2ColorZone) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(12.dp)
                .background(zone.toColor(), CircleShape)
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the label all the width left over by the dot, the spacer and the range,
        // which pushes the range to the row's end.
        Text(
            text = zone.label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // For example, rangeStart 1.0 and rangeEnd 2.5 print as "1 – 2.5".
        Text(
            text = "${bound(zone.rangeStart)} – ${bound(zone.rangeEnd)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Whole bounds print without decimals (2.0 as "2"), others as they are. */
private fun bound(value: Double): String =
    if (value == Math.floor(value)) value.toLong().toString() else value.toString()
