package app.preferences

/**
 * tabOrder holds tab ids in display order; hiddenTabIds holds ids switched off.
 */
data class PreferencesUiState(
    val hiddenTabIds: Set<Int>,
    val tabOrder: List<Int>,
    val isSubscribed: Boolean,
    val reviewUnlocked: Boolean
) {
    /** Paid: the Plan and Push notifications cards. */
    val isPro: Boolean get() = isSubscribed

    /** Tabs may be dragged into another order: Pro, or after the reviewer unlock. */
    val canReorder: Boolean get() = isSubscribed || reviewUnlocked

    /** The tab order under the name the reorder callback reads. */
    val items: List<Int> get() = tabOrder
}
