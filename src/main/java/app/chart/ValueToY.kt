package app.chart

/**
 * The y of [value] in a plot area that starts [top] px down and is [chartHeight] px tall: 0 sits
 * on the bottom edge, [maxValue] on the top edge, and values in between are spaced linearly.
 * Values outside 0..[maxValue] are not clamped.
 */
fun valueToY(top: Float, maxValue: Double, chartHeight: Float, value: Double): Float =
    (top + chartHeight * (1.0 - value / maxValue)).toFloat()
