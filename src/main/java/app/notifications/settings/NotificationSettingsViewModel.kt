package app.notifications.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.remote.EarthBeatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    val preferencesManager: AppSettings,
    val repository: EarthBeatRepository
) : ViewModel() {

    /**
     * These defaults show until the preferences first emit: disabled, threshold 30, timeframe
     * "10", "realtime" interval.
     */
    val _uiState = MutableStateFlow(NotificationSettingsUiState(false, 30, "10", "realtime", false, isSaving = false, isSubscribed = false))
    val uiState: StateFlow<NotificationSettingsUiState> = _uiState.asStateFlow()
    init {
        // Each collect suspends until viewModelScope is cancelled, so the two run in separate
        // coroutines.
        viewModelScope.launch {
            SettingsCollector(this@NotificationSettingsViewModel).collectPreferences()
        }
        viewModelScope.launch {
            SettingsCollector(this@NotificationSettingsViewModel).collectSubscription()
        }
    }
}
