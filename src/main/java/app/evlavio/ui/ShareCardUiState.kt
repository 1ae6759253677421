package app.evlavio.ui

/**
 * Immutable; the view model replaces it through copy() on each change.
 */
data class ShareCardUiState(
    val isLoading: Boolean,
    val imageUrl: String,
    val cardType: String,
    val theme: String,
    val mode: String,
    val language: String,
    val isPro: Boolean,
    val error: String?
) {
    /** Mode and language are Pro options; mode reaches the card URL only for Pro. */
    val showExtraOptions: Boolean get() = isPro
}
