package quarano

/**
 * Kp-Index tab. index grows by one on every accepted refresh and keys the images' reload; a null
 * message is absent.
 */
data class KpIndexUiState(
    val index: Int = 0,
    val errorMessage: String? = null,
    val cooldownMessage: String? = null,
    val statusBannerMessage: String? = null,
)
