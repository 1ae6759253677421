/*
 * Holds a label's text, its anchor, and its start and end fractions.
 */
package app.chart

internal data class UserTimezoneDateLabel(
	val startFraction: Double,
	val endFraction: Double,
	val anchor: LabelAnchor,
	val text: String,
)
