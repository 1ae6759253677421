package app.quarano

import androidx.compose.ui.graphics.Color

/** A single data series for the time-series chart. */
data class ChartLine(
    val label: String,
    val unit: String,
    val color: Color,
    val points: List<DataPoint>,
    val format: String,
    /** Optional fixed Y-axis range for this series. */
    val yRange: ClosedFloatingPointRange<Float>? = null,
    /** Whether to draw a line at y=0. */
    val showZeroLine: Boolean = false,
    /** Use stepped (horizontal segments) instead of diagonal line. */
    val stepped: Boolean = false,
)
