/*
 * Paints a half-circle gauge whose range 0..maxValue runs over the top of an arc, from its left
 * end to its right end. Each zone becomes a thick arc segment with a rotated caption just outside
 * it. An arrowhead marks currentValue when that value is not null. Arc segments use the drawArc
 * convention of degrees clockwise from the positive x axis, while captions and the needle take
 * their direction from valueToAngle through cos and a negated sin.
 */
package app.gcp

import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gauge.valueToAngle
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws the arc gauge onto a [DrawScope]: the colour zone arcs, their caption
 * labels and the value needle.
 */
class Gcp2GaugeDrawer(
    private val colorZones: List<Gcp2ColorZone>,
    private val currentValue: Double?,
    private val maxValue: Double,
    private val textMeasurer: TextMeasurer,
    private val needleColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val width = canvas.size.width
            val height = canvas.size.height
            // A half circle is twice as wide as it is tall, so side is limited by the width or by
            // twice the height. The centre sits low, at 88% of the height, so the arc fills the
            // area above it.
            val side = min(width, height * 2f)
            val radius = side * 0.4f
            val center = Offset(width / 2f, height * 0.88f)
            val strokeWidth = 22.dp.toPx()
            for (zone in colorZones) {
                val valueStart = min(zone.rangeStart, maxValue)
                val valueEnd = min(zone.rangeEnd, maxValue)
                if (valueEnd <= valueStart) continue
                val midDeg = (valueToAngle(valueEnd, maxValue) + valueToAngle(valueStart, maxValue)) / 2.0
                // Degrees for drawArc: value 0 maps to 180 (left) and maxValue to 360 (right).
                // With maxValue 100, a zone 25..50 starts at 225 and sweeps 45.
                val startDeg = (valueStart / maxValue * 180.0 + 180.0).toFloat()
                val sweepDeg = (valueEnd / maxValue * 180.0 + 180.0).toFloat() - startDeg
                canvas.drawArc(
                    color = zone.toColor(),
                    startAngle = startDeg,
                    sweepAngle = sweepDeg,
                    useCenter = false,
                    topLeft = Offset(center.x - radius, center.y - radius),
                    size = Size(radius * 2f, radius * 2f),
                    style = Stroke(strokeWidth)
                )
                // Zone caption outside the arc at its mid-angle, rotated to follow the arc.
                val distance = 12.dp.toPx() + (strokeWidth / 2f + radius)
                val angle = Math.toRadians(midDeg)
                // The radius plus half the stroke reaches the outer edge of the arc, and 12dp more
                // clears it; sin is subtracted because screen y grows downward.
                val labelX = cos(angle).toFloat() * distance + center.x
                val labelY = center.y - distance * sin(angle).toFloat()
                val style = TextStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                val layout = textMeasurer.measure(zone.label, style)
                val topLeft = Offset(labelX - layout.size.width / 2f, labelY - layout.size.height / 2f)
                // Rotating by 90 minus the mid-angle turns the caption to follow the arc, so a
                // mid-angle of 90 gives no rotation. Save and restore keep the rotation from
                // reaching later zones and the needle.
                drawContext.canvas.save()
                drawContext.canvas.nativeCanvas.rotate((90.0 - midDeg).toFloat(), labelX, labelY)
                drawText(layout, topLeft = topLeft)
                drawContext.canvas.restore()
            }
            // Needle pointing to the current value.
            if (currentValue != null) {
                // The tip stops 4dp inside the inner edge of the zone arcs.
                val needleLength = radius - strokeWidth / 2f - 4.dp.toPx()
                val headLength = 14.dp.toPx()
                val headWidth = 8.dp.toPx()
                val angle = Math.toRadians(valueToAngle(currentValue, maxValue))
                val ux = cos(angle).toFloat()
                // Negated so that (ux, uy) is a screen-space unit vector pointing from the centre
                // toward the value.
                val uy = (-sin(angle)).toFloat()
                val tipX = needleLength * ux + center.x
                val tipY = needleLength * uy + center.y
                val baseLength = needleLength - headLength
                val baseX = baseLength * ux + center.x
                val baseY = baseLength * uy + center.y
                // (sideX, sideY) is perpendicular to the needle direction, so the two base corners
                // lie headWidth either side of the base point, giving a triangle 14dp long and
                // 16dp wide.
                val sideX = -uy * headWidth
                val sideY = headWidth * ux
                // Only this head triangle is filled; no shaft is drawn from the centre.
                val needle = Path()
                needle.moveTo(tipX, tipY)
                needle.lineTo(baseX + sideX, baseY + sideY)
                needle.lineTo(baseX - sideX, baseY - sideY)
                needle.close()
                drawPath(needle, needleColor)
            }
        }
    }
}
