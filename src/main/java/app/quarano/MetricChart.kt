/*
 * Draws a time-series chart in Compose: every line shares one time axis, spanning the earliest to
 * the latest point of all lines, but each line gets its own vertical scale. A legend row is built
 * for each line that has values, then one 120dp canvas draws a baseline, an optional zero line and
 * each line's path. KpValueFormatter only supplies the fixed 0..9 range that a Kp line can pass as
 * its yRange.
 */
package app.quarano

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The Kp chart's fixed Y range: the Kp scale, 0 to 9. */
class KpValueFormatter : ClosedFloatingPointRange<Float> by 0f..9f

/**
 * History chart of one or more [lines] over one time axis. Each line is scaled on its own, to its
 * yRange or else to the span of its values; above the plot a legend gives each line's label, the
 * span of its values in its format, and its unit.
 */
@Composable
fun MetricChart(lines: List<ChartLine>, modifier: Modifier = Modifier) {
    // Points whose value is null still count toward the time axis; with no points at all, nothing
    // is drawn, legend included.
    val times = lines.flatMap { line -> line.points.map { it.time } }
    if (times.isEmpty()) return
    val start = times.min()
    val end = times.max()
    val gridColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        lines.forEach { line ->
            val values = line.points.mapNotNull { it.value }
            if (values.isEmpty()) return@forEach
            // When min and max format alike the legend shows one number, e.g. format "%.1f" with
            // 2.01 and 2.04 gives "2.0"; an empty label or unit is dropped before joining.
            val low = String.format(line.format, values.min())
            val high = String.format(line.format, values.max())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(6.dp).background(line.color, CircleShape))
                Spacer(Modifier.width(4.dp))
                Text(
                    text = listOf(line.label, if (low == high) low else "$low–$high", line.unit).filter { it.isNotEmpty() }.joinToString(" "),
                    color = line.color,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Canvas(modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 4.dp)) {
            // The span is at least 1 ms, so division never hits zero; e.g. start 1000, end 5000,
            // time 3000 gives x = 0.5 × width, and equal start and end put every point at the
            // centre.
            val span = (end - start).coerceAtLeast(1L).toFloat()
            fun x(time: Long) = if (end == start) size.width / 2 else (time - start) / span * size.width
            drawLine(gridColor, Offset(0f, size.height), Offset(size.width, size.height))
            lines.forEach { line ->
                val points = line.points.filter { it.value != null }
                if (points.isEmpty()) return@forEach
                // A yRange wins over the data's own span, so all lines using it share one scale.
                val min = line.yRange?.start?.toDouble() ?: points.minOf { it.value!! }
                val max = line.yRange?.endInclusive?.toDouble() ?: points.maxOf { it.value!! }
                // With a single distinct value (min == max) the range becomes 1.0 and that value
                // sits on the bottom edge.
                val range = if (max > min) max - min else 1.0
                // Canvas y grows downward, so min maps to the bottom and max to the top.
                fun y(value: Double) = size.height - ((value - min) / range).toFloat() * size.height
                // The zero line is drawn only when zero lies strictly inside the scale.
                if (line.showZeroLine && min < 0.0 && max > 0.0) {
                    drawLine(gridColor, Offset(0f, y(0.0)), Offset(size.width, y(0.0)))
                }
                val path = Path()
                points.forEachIndexed { i, point ->
                    val px = x(point.time)
                    val py = y(point.value!!)
                    when {
                        i == 0 -> path.moveTo(px, py)
                        // A stepped line first runs level at the previous value to the new time,
                        // then rises or falls to the new value.
                        line.stepped -> {
                            path.lineTo(px, y(points[i - 1].value!!))
                            path.lineTo(px, py)
                        }
                        else -> path.lineTo(px, py)
                    }
                }
                drawPath(path, line.color, style = Stroke(width = 2.dp.toPx()))
            }
        }
    }
}
