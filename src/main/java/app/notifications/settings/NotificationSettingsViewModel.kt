/*
 * Keeps the notification settings screen in step with AppSettings. At creation it starts two
 * coroutines that stream stored preferences and subscription status into _uiState, which the
 * screen reads through uiState. saveSettings writes the shown values to AppSettings and to the
 * repository. sendTestNotification asks the backend for a test push. Both actions read the device
 * token's current value from AppSettings at call time rather than keeping a copy.
 */
package app.notifications.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.remote.EarthBeatRepository
import app.settings.setNotificationSettings
import com.daldatix.earthbeat.data.model.NotificationSettingsRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    val preferencesManager: AppSettings,
    val repository: EarthBeatRepository
) : ViewModel() {

    /**
     * Public so SettingsCollector can write it. These defaults (off, threshold 30, timeframe "10",
     * interval "realtime") stay visible until every preference flow has emitted.
     */
    val _uiState = MutableStateFlow(NotificationSettingsUiState(false, 30, "10", "realtime", false, isSaving = false, isSubscribed = false))
    val uiState: StateFlow<NotificationSettingsUiState> = _uiState.asStateFlow()
    init {
        // Each collector gets its own coroutine because collect suspends for as long as its flow
        // keeps emitting; in one coroutine the second would never start.
        viewModelScope.launch {
            SettingsCollector(this@NotificationSettingsViewModel).collectPreferences()
        }
        viewModelScope.launch {
            SettingsCollector(this@NotificationSettingsViewModel).collectSubscription()
        }
    }

    /**
     * Stores the shown values in AppSettings and sends them with the stored device token to the
     * backend; isSaving is set meanwhile. A failed request is not reported.
     */
    fun saveSettings() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            // One snapshot feeds both writes, so the values stored locally match those sent;
            // storing them may also echo back into _uiState through collectPreferences.
            val state = _uiState.value
            preferencesManager.setNotificationSettings(
                state.enabled,
                state.burstThreshold,
                state.analysisTimeframe,
                state.notificationInterval,
                state.weeklyOverviewEnabled
            )
            val token = preferencesManager.deviceToken.first()
            // Arguments are positional and ordered differently from setNotificationSettings, with
            // enabled after the interval, so they must follow the request's constructor order.
            repository.updateNotificationSettings(
                NotificationSettingsRequest(
                    token,
                    state.burstThreshold,
                    state.analysisTimeframe,
                    state.notificationInterval,
                    state.enabled,
                    state.weeklyOverviewEnabled
                )
            )
            _uiState.update { it.copy(isSaving = false) }
        }
    }

    /** Asks the backend to push a test notification to this device's stored token. */
    fun sendTestNotification() {
        viewModelScope.launch {
            repository.sendTestNotification(preferencesManager.deviceToken.first())
        }
    }
}
