/*
 * Draws a netvar history as a line on a Canvas over translucent bands for the colour zones. The
 * points are cut to the newest ones and ordered by time. Time then maps linearly across the width,
 * and netvar maps up the height between a floor and ceiling worked out on each draw.
 */
package app.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import com.daldatix.earthbeat.data.model.Gcp2DataPoint

/**
 * The GCP2 history of the Live Data GCP row: the newest [dstIndex] points as a netvar line over
 * the colour-zone bands, from 0 (or the lowest value) to a tenth above the highest value.
 */
@Composable
fun ColorZoneBar(dataPoints: List<Gcp2DataPoint>, colorzones: List<Gcp2ColorZone>, dstIndex: Int) {
    // takeLast keeps the last dstIndex entries of the list as given, and the sort only orders
    // those by timestamp; a negative dstIndex makes takeLast throw.
    val shown = remember(dataPoints, dstIndex) { dataPoints.takeLast(dstIndex).sortedBy { it.timestamp } }
    // Returning early reserves no space, and it keeps minOf, maxOf and first, which throw on an
    // empty list, from running.
    if (shown.isEmpty()) return
    val lineColor = MaterialTheme.colorScheme.onSurface
    Canvas(modifier = Modifier.fillMaxWidth().height(120.dp).padding(vertical = 4.dp)) {
        val low = minOf(0.0, shown.minOf { it.netvar })
        // For netvars 2 to 5, low is 0 and high is 5.5. If every value equals low (for example all
        // 0), high becomes low + 1, so y never divides by zero.
        val high = shown.maxOf { it.netvar }.let { if (it > low) low + (it - low) * 1.1 else low + 1.0 }
        // Clamping pins out-of-range values to the edges: low maps to the bottom, high to the top.
        fun y(value: Double) = size.height - ((value.coerceIn(low, high) - low) / (high - low)).toFloat() * size.height
        for (zone in colorzones) {
            // Zones wholly outside the range are skipped; partly visible ones are cut at the edges
            // by y's clamp.
            if (zone.rangeEnd <= low || zone.rangeStart >= high) continue
            val top = y(zone.rangeEnd)
            drawRect(zone.toColor().copy(alpha = 0.18f), Offset(0f, top), Size(size.width, y(zone.rangeStart) - top))
        }
        val first = shown.first().timestamp
        // With one point, or all points at one timestamp, the span becomes 1 ms, so every x is 0
        // rather than a division by zero.
        val span = (shown.last().timestamp - first).coerceAtLeast(1L).toFloat()
        val path = Path()
        shown.forEachIndexed { i, point ->
            val x = (point.timestamp - first) / span * size.width
            if (i == 0) path.moveTo(x, y(point.netvar)) else path.lineTo(x, y(point.netvar))
        }
        drawPath(path, lineColor, style = Stroke(width = 2.dp.toPx()))
    }
}
