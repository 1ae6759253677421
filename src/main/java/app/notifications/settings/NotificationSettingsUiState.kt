/*
 * Holds the settings screen's five stored notification preferences plus its saving and
 * subscription flags.
 */
package app.notifications.settings

data class NotificationSettingsUiState(
    val enabled: Boolean,
    val burstThreshold: Int,
    val analysisTimeframe: String,
    val notificationInterval: String,
    val weeklyOverviewEnabled: Boolean,
    val isSaving: Boolean,
    val isSubscribed: Boolean
)
