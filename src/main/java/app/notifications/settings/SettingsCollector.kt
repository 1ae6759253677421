/*
 * Streams AppSettings into the view model's state. collectPreferences and collectSubscription each
 * suspend while collecting and touch only their own fields of _uiState, so they can run side by
 * side. syncDeviceToken reads the token once and hands it to the repository.
 */
package app.notifications.settings

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class SettingsCollector(private val viewModel: NotificationSettingsViewModel) {
    suspend fun collectPreferences() {
        val preferences = viewModel.preferencesManager
        // combine emits only after all five flows have emitted at least once, then on any change.
        // Each result copies the current state so isSaving and isSubscribed are kept.
        combine(
            preferences.notificationsEnabled,
            preferences.burstThreshold,
            preferences.analysisTimeframe,
            preferences.notificationInterval,
            preferences.weeklyOverviewEnabled
        ) { enabled, burstThreshold, analysisTimeframe, notificationInterval, weeklyOverviewEnabled ->
            viewModel._uiState.value.copy(
                enabled = enabled,
                burstThreshold = burstThreshold,
                analysisTimeframe = analysisTimeframe,
                notificationInterval = notificationInterval,
                weeklyOverviewEnabled = weeklyOverviewEnabled
            )
        }.collect { state ->
            viewModel._uiState.value = state
        }
    }

    suspend fun collectSubscription() {
        viewModel.preferencesManager.isSubscribed.collect { subscribed ->
            viewModel._uiState.update { it.copy(isSubscribed = subscribed) }
        }
    }

    // Sends the stored token to the repository unless it is blank.
    suspend fun syncDeviceToken() {
        // first() takes the current token and stops collecting; isBlank also skips tokens made
        // only of whitespace.
        val token = viewModel.preferencesManager.deviceToken.first()
        if (token.isBlank()) {
            return
        }
        viewModel.repository.registerDeviceToken(token)
    }
}
