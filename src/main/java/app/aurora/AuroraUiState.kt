/*
 * Snapshot of the aurora screen's refresh and message state.
 */
package app.aurora

data class AuroraUiState(
    val isRefreshing: Boolean,
    val refreshKey: Int,
    val cooldownMessage: String?,
    val statusBannerMessage: String?,
)
