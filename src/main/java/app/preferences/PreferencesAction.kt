package app.preferences

/** What the Settings screen sends to [PreferencesViewModel.sendAction]. */
sealed interface PreferencesAction

/** Show or hide the tab with this id. */
data class ToggleTabVisibility(val tabId: Int) : PreferencesAction

/** Move the tab at [fromIndex] of the order to [toIndex]. */
data class ReorderTabs(val fromIndex: Int, val toIndex: Int) : PreferencesAction

/** Back to the default tab order. */
data object ResetTabOrder : PreferencesAction

/** A tap on a section header, in the order the sections are listed. */
enum class UniqueId : PreferencesAction { DataSources, VisibleTabs, Notifications, Subscription, Contact, Links }
