package app.jallania

/**
 * A null cooldownMessage disables the cooldown message in JallaniaScreen.
 */
data class JallaniaUiState(
    val isRefreshing: Boolean,
    val refreshKey: Int,
    val cooldownMessage: String?,
    val statusBannerMessage: String?,
)
