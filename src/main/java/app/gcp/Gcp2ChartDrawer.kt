/*
 * Paints a time-series line chart from plain constructor values, so it can be handed to anything
 * that takes a DrawScope lambda. Each call recomputes the plot rectangle from the canvas size. It
 * then draws in a fixed order: zone bands, bottom axis, Y grid, X grid with time labels, the data
 * line and finally zone captions, so later layers cover earlier ones. Every vertical position goes
 * through valueToY with the same top, maxValue and chartHeight, and every horizontal position uses
 * the same startTime and span scaling.
 */
package app.gcp

import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import com.daldatix.earthbeat.data.model.Gcp2DataPoint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.chart.valueToY
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Draws the line chart onto a [DrawScope]: the horizontal colour-zone bands,
 * the bottom axis, the Y grid lines with value labels, the X time labels, the
 * data line and the zone captions.
 */
class Gcp2ChartDrawer(
    private val endTime: Long,
    private val startTime: Long,
    private val colorZones: List<Gcp2ColorZone>,
    private val gridColor: Color,
    private val maxValue: Double,
    private val timeFormat: SimpleDateFormat,
    private val textMeasurer: TextMeasurer,
    private val labelStyle: TextStyle,
    private val dataPoints: List<Gcp2DataPoint>,
    private val lineColor: Color,
    private val zoneLabelStyle: TextStyle
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // The left margin holds the Y labels and the bottom margin the time labels; height is
            // therefore the y of the bottom axis, and the plot runs from top down to it.
            val left = 28.dp.toPx()
            val bottom = 18.dp.toPx()
            val top = 6.dp.toPx()
            val width = canvas.size.width
            val height = canvas.size.height - bottom
            val chartWidth = width - left
            val chartHeight = height - top
            // A canvas too small for the margins (for example one shorter than the 24dp of top and
            // bottom margins) leaves no plot area, and nothing at all is drawn.
            if (chartWidth <= 0f || chartHeight <= 0f) {
                return
            }
            val duration = (endTime - startTime).toDouble()
            // span is only a divisor: a zero or negative duration becomes 1.0 so the x scaling
            // never divides by zero, while duration itself still spaces the time labels.
            val span = if (duration < 1.0) 1.0 else duration

            // Colour-zone bands.
            for (zone in colorZones) {
                // The band's upper value is clipped to maxValue, and a band whose clipped top is
                // not above its rangeStart is skipped. With maxValue 100, a zone 80..150 is drawn
                // as 80..100 and a zone 120..150 is not drawn.
                val zoneStart = min(zone.rangeEnd, maxValue)
                if (zoneStart <= zone.rangeStart) continue
                val y = valueToY(top, maxValue, chartHeight, zoneStart)
                val yEnd = valueToY(top, maxValue, chartHeight, zone.rangeStart)
                canvas.drawRect(
                    color = zone.toColor().copy(alpha = 0.18f),
                    topLeft = Offset(left, y),
                    size = Size(chartWidth, yEnd - y)
                )
            }

            // Bottom axis.
            canvas.drawLine(
                color = gridColor,
                start = Offset(left, height),
                end = Offset(width, height),
                strokeWidth = 1f
            )

            // Value grid lines and labels on Y.
            for (value in listOf(0.0, maxValue / 2, maxValue)) {
                val y = valueToY(top, maxValue, chartHeight, value)
                canvas.drawLine(
                    color = gridColor,
                    start = Offset(left, y),
                    end = Offset(width, y),
                    strokeWidth = 1f
                )
                // Whole values print as integers; others are rounded by "%.0f", so with maxValue 5
                // the labels read 0, 3 and 5 (2.5 rounds up).
                val layout = textMeasurer.measure(
                    value.toInt().let { v -> if (value == v.toDouble()) "$v" else "%.0f".format(Locale.US, value) },
                    labelStyle
                )
                // Right-aligns the label 4dp left of the plot and centres it vertically on its
                // grid line.
                drawText(
                    layout,
                    topLeft = Offset(left - layout.size.width - 4.dp.toPx(), y - layout.size.height / 2f)
                )
            }

            // Time labels on X.
            val timeSteps = 4
            // Five evenly spaced ticks, since the range is inclusive: from 0 to 3600 they fall at
            // 0, 900, 1800, 2700 and 3600.
            for (index in 0..timeSteps) {
                val ratio = index.toDouble() / timeSteps
                val timestamp = startTime + (ratio * duration).toLong()
                // Linear mapping: startTime lands on the left margin and startTime plus span on
                // the right edge.
                val x = (left + ((timestamp - startTime) / span * chartWidth)).toFloat()
                canvas.drawLine(
                    color = gridColor,
                    start = Offset(x, top),
                    end = Offset(x, height),
                    strokeWidth = 1f
                )
                // Date takes milliseconds, so the multiplication by 1000 means timestamps here are
                // in seconds.
                val label = timeFormat.format(Date(timestamp * 1000))
                val layout = textMeasurer.measure(label, labelStyle)
                val labelWidth = layout.size.width.toFloat()
                // The label is clamped horizontally so the first and last labels stay within the
                // chart's width; a plot narrower than the label starts it at the left margin.
                drawText(
                    layout,
                    topLeft = Offset((x - labelWidth / 2f).coerceAtMost(width - labelWidth).coerceAtLeast(left), 2.dp.toPx() + height)
                )
            }
            // Data line.
            val path = Path()
            var isFirst = true
            // Points are joined in list order with no sorting; an empty list leaves the path
            // empty, so nothing visible is stroked.
            for (point in dataPoints) {
                val x = (left + ((point.timestamp - startTime) / span * chartWidth)).toFloat()
                val y = valueToY(top, maxValue, chartHeight, point.netvar)
                if (isFirst) {
                    path.moveTo(x, y)
                    isFirst = false
                } else {
                    path.lineTo(x, y)
                }
            }
            drawPath(path, lineColor, style = Stroke(width = 1.2.dp.toPx()))
            // Zone labels at the top-left of the matching bands.
            for (zone in colorZones) {
                // Same clipping and skip test as the bands, so a caption appears only over a band
                // that was drawn, 6dp in from the plot's left edge and 4dp below the band's top.
                val zoneStart = min(zone.rangeEnd, maxValue)
                if (zoneStart <= zone.rangeStart) continue
                val layout = textMeasurer.measure(zone.label, zoneLabelStyle.copy(color = zone.toColor()))
                val x = 6.dp.toPx() + left
                val y = valueToY(top, maxValue, chartHeight, zoneStart)
                drawText(layout, topLeft = Offset(x, 4.dp.toPx() + y))
            }
        }
    }
}
