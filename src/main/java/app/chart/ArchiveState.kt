package app.chart

import com.daldatix.earthbeat.data.model.WeeklyArchiveItem

/**
 * The weekly archive screen: the weeks as the backend lists them, whether a fetch is running, and
 * the last fetch's error text (null after a success).
 */
data class ArchiveState(
    val items: List<WeeklyArchiveItem> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null
)
