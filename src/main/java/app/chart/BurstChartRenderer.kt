/*
 * Builds and paints the time axis of the burst chart. The range ends at the next midnight in
 * chartTimeZone, taken from currentTime, and starts 72 hours earlier. Ticks, day labels and day
 * dividers are first gathered into a TimeAxis. Their positions are fractions of that range, from
 * 0.0 at the start to 1.0 at the end, and tick times and day edges use the device's default time
 * zone and locale. The draw pass then maps each fraction onto the slice between bounds.start and
 * bounds.end of the canvas width. It paints the baseline, then ticks, then dividers, then day
 * labels.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.format.formatAxisTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.MutableLongState

/**
 * Draws a 72-hour time axis that ends at the midnight following the current day in [chartTimeZone]:
 * a baseline, 6-hour ticks with labels, the range boundaries, a "now" marker and a row of day labels.
 */
internal fun burstTimelineAxis(
    bounds: ChartHorizontalBounds,
    axisColor: Color,
    baselineY: Dp,
    tickWidth: Dp,
    labelTickHeight: Dp,
    fullTickHeight: Dp,
    labelSpacing: Dp,
    currentTime: MutableLongState,
    textMeasurer: TextMeasurer,
    tickLabelStyle: TextStyle,
    tickLabelCenterY: Dp,
    nowColor: Color,
    dayRowCenterY: Dp,
    dayDividerHeight: Dp,
    dayLabelStyle: TextStyle,
    chartTimeZone: TimeZone
): DrawScope.() -> Unit = {
    val width = size.width.toDouble()
    val left = (bounds.start * width).toFloat()
    val chartWidth = max((width * bounds.end).toFloat() - left, 1.0f)

    // End of the range: the next midnight in the chart's time zone
    val endCalendar = Calendar.getInstance(chartTimeZone)
    endCalendar.timeInMillis = currentTime.longValue
    endCalendar.set(Calendar.HOUR_OF_DAY, 0)
    endCalendar.set(Calendar.MINUTE, 0)
    endCalendar.set(Calendar.SECOND, 0)
    endCalendar.set(Calendar.MILLISECOND, 0)
    endCalendar.add(Calendar.DAY_OF_MONTH, 1)
    val endMillis = endCalendar.timeInMillis
    val nowMillis = currentTime.longValue
    val zone: TimeZone = TimeZone.getDefault()
    val locale: Locale = Locale.getDefault()
    val startMillis = endMillis - 72 * 3600000L
    val span = (endMillis - startMillis).toDouble()

    val axis = if (span <= 0.0) {
        // With no ticks, labels or dividers, only the baseline is drawn.
        TimeAxis(emptyList(), emptyList(), emptyList())
    } else {
        val calendar = Calendar.getInstance(zone, locale)
        val ticks = ArrayList<AxisTick>()
        // The start boundary sits at fraction 0.0. Its label is formatted, but the BOUNDARY branch
        // below draws only a full-height bar.
        ticks.add(AxisTick(AxisTickType.BOUNDARY, 0.0, formatAxisTime(startMillis, locale, zone)))

        // First tick on the next full 6-hour mark after the start
        calendar.timeInMillis = startMillis
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Rounds the start hour up to the next multiple of 6, even when it already is one: hour 14
        // gives 18, hour 12 gives 18, and hour 20 gives 24, which rolls over to midnight of the
        // next day.
        val nextHour = (startHour / 6 + 1) * 6
        if (nextHour >= 24) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, nextHour)
        }
        // Steps 6 hours at a time up to, but not including, the end, which gets its own boundary
        // tick.
        while (calendar.timeInMillis < endMillis) {
            val tickMillis = calendar.timeInMillis
            val offset = tickMillis - startMillis
            // Skip ticks closer than 3 hours to either end so their labels fit
            if (offset >= 10800000L && endMillis - tickMillis >= 10800000L) {
                // Position is the fraction of the span: a tick 36 hours after the start lands at
                // 0.5.
                ticks.add(AxisTick(AxisTickType.REGULAR, offset / span, formatAxisTime(tickMillis, locale, zone)))
            }
            calendar.add(Calendar.HOUR_OF_DAY, 6)
        }
        ticks.add(AxisTick(AxisTickType.BOUNDARY, 1.0, formatAxisTime(endMillis, locale, zone)))
        // The now marker is added only while the current time lies inside the range, inclusive at
        // both ends, and it carries no label.
        if (startMillis <= nowMillis && nowMillis <= endMillis) {
            ticks.add(AxisTick(AxisTickType.NOW, (nowMillis - startMillis) / span, ""))
        }

        // When the locale's short date formatter is a SimpleDateFormat, its pattern is replaced;
        // otherwise a formatter is built for the locale. Either way its zone is set to the zone
        // the day edges use, so each label names the day that starts at dayStart.
        val shortFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale) as? SimpleDateFormat
        val dayFormat = if (shortFormat != null) {
            shortFormat.timeZone = zone
            shortFormat.applyLocalizedPattern("d MMM")
            shortFormat
        } else {
            SimpleDateFormat("d MMM", locale).also { it.timeZone = zone }
        }

        val dayLabels = ArrayList<DayLabel>()
        val dayBoundaries = ArrayList<Double>()
        calendar.timeInMillis = startMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Walks whole days from midnight of the start's day, which can lie before startMillis.
        // Each day ends at the next calendar midnight, so a day is not assumed to last 24 hours.
        var dayStart = calendar.timeInMillis
        while (dayStart < endMillis) {
            calendar.timeInMillis = dayStart
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val dayEnd = calendar.timeInMillis
            val visibleStart = max(dayStart, startMillis)
            val visibleEnd = min(dayEnd, endMillis)
            // Only label days with at least 12 visible hours
            if (visibleEnd - visibleStart >= 43200000L) {
                val clippedStart = visibleStart > dayStart
                val clippedEnd = visibleEnd < dayEnd
                // A day cut only at the range start is labelled from the left of its visible part,
                // and one cut only at the end from the right. A whole day, or one cut at both
                // ends, is centered.
                val alignment = if (clippedStart && !clippedEnd) {
                    DayLabelAlignment.LEADING
                } else if (!clippedStart && clippedEnd) {
                    DayLabelAlignment.TRAILING
                } else {
                    DayLabelAlignment.CENTER
                }
                val text = dayFormat.format(Date(dayStart))
                dayLabels.add(
                    DayLabel((visibleStart - startMillis) / span, (visibleEnd - startMillis) / span, alignment, text)
                )
            }
            // Dividers mark only midnights strictly after the start. A midnight that coincides
            // with the start, already marked by the boundary tick, gets no divider.
            if (startMillis + 1L <= dayStart && dayStart < endMillis) {
                dayBoundaries.add((dayStart - startMillis) / span)
            }
            dayStart = dayEnd
        }
        TimeAxis(ticks, dayLabels, dayBoundaries)
    }

    drawRect(
        color = axisColor.copy(alpha = 0.35f),
        topLeft = Offset(left, baselineY.toPx()),
        size = Size(chartWidth, 0.5.dp.toPx())
    )
    val tickWidthPx = tickWidth.toPx()
    val labelTickHeightPx = labelTickHeight.toPx()
    val fullTickHeightPx = fullTickHeight.toPx()
    val nowWidthPx = tickWidthPx * 2.0f
    for (tick in axis.ticks) {
        // Maps a fraction to pixels: on a 1000 px canvas, bounds 0.1 to 0.9 give left 100 and
        // chartWidth 800, so position 0.5 lands at x 500.
        val x = tick.position.toFloat() * chartWidth + left
        when (tick.type) {
            AxisTickType.REGULAR -> {
                drawRect(
                    color = axisColor.copy(alpha = 0.45f),
                    topLeft = Offset(x - tickWidthPx / 2.0f, baselineY.toPx()),
                    size = Size(tickWidthPx, labelTickHeightPx)
                )
                // Each regular tick label is centered horizontally on its tick and vertically on
                // tickLabelCenterY.
                val layout = textMeasurer.measure(tick.label, tickLabelStyle)
                drawText(
                    layout,
                    topLeft = Offset(
                        x - layout.size.width / 2.0f,
                        tickLabelCenterY.toPx() - layout.size.height / 2.0f
                    )
                )
            }
            // Boundary and now bars run from the top of the canvas down by fullTickHeight; the now
            // bar is twice as wide as a tick.
            AxisTickType.BOUNDARY -> drawRect(
                color = axisColor.copy(alpha = 0.75f),
                topLeft = Offset(x - tickWidthPx / 2.0f, 0.0f),
                size = Size(tickWidthPx, fullTickHeightPx)
            )
            AxisTickType.NOW -> drawRect(
                color = nowColor.copy(alpha = 0.7f),
                topLeft = Offset(x - nowWidthPx / 2.0f, 0.0f),
                size = Size(nowWidthPx, fullTickHeightPx)
            )
        }
    }

    for (boundary in axis.dayBoundaries) {
        val x = boundary.toFloat() * chartWidth + left
        drawRect(
            color = axisColor.copy(alpha = 0.75f),
            topLeft = Offset(x - tickWidthPx / 2.0f, dayRowCenterY.toPx() - dayDividerHeight.toPx() / 2.0f),
            size = Size(tickWidthPx, dayDividerHeight.toPx())
        )
    }

    val labelInset = (labelSpacing * 6).toPx()
    for (label in axis.dayLabels) {
        val x = chartWidth * label.start.toFloat() + left
        // This is the visible width of the day, at least 1 px. Centered labels are placed within
        // it, and trailing labels are inset from its right edge by six labelSpacing.
        val labelWidth = max((label.end - label.start).toFloat() * chartWidth, 1.0f)
        val layout = textMeasurer.measure(label.text, dayLabelStyle)
        val textX = when (label.alignment) {
            DayLabelAlignment.LEADING -> x + labelInset
            DayLabelAlignment.CENTER -> x + (labelWidth - layout.size.width) / 2.0f
            DayLabelAlignment.TRAILING -> x + labelWidth - layout.size.width - labelInset
        }
        drawText(layout, topLeft = Offset(textX, dayRowCenterY.toPx() - layout.size.height / 2.0f))
    }
}
