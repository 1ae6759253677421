package app.preferences

/**
 * tabOrder holds tab ids in display order; hiddenTabIds holds ids switched off.
 */
data class PreferencesUiState(
    val hiddenTabIds: Set<Int>,
    val tabOrder: List<Int>,
    val isSubscribed: Boolean,
    val reviewUnlocked: Boolean
)
