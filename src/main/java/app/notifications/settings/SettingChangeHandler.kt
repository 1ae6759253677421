package app.notifications.settings

import kotlinx.coroutines.flow.update

/**
 * Puts one changed setting into the shown state; nothing is stored until Save. Kind 1: analysis
 * timeframe, 2: alert frequency (notificationInterval), else: weekly overview switch. Typed on Any?
 * so the same class serves the String option rows and the Boolean switch.
 */
class SettingChangeHandler(
    private val viewModel: NotificationSettingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel._uiState.update { it.copy(analysisTimeframe = value as String) }
            2 -> viewModel._uiState.update { it.copy(notificationInterval = value as String) }
            else -> viewModel._uiState.update { it.copy(weeklyOverviewEnabled = value as Boolean) }
        }
    }
}
