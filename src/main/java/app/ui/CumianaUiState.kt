/*
 * Immutable screen state: refresh flag and key, optional cooldown and banner messages.
 */
package app.ui

data class CumianaUiState(
    val isRefreshing: Boolean,
    val refreshKey: Int,
    val cooldownMessage: String?,
    val currentTime: String,
    val statusBannerMessage: String?
)
