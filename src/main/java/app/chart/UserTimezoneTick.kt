/*
 * Holds a tick's kind, its numeric position and its label text.
 */
package app.chart

internal data class UserTimezoneTick(
	val kind: TickKind,
	val position: Double,
	val label: String,
)
