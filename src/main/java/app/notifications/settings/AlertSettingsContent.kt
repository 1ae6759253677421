/*
 * Builds the parts of the notification settings UI that sit under the master toggle, chosen by
 * kind: a column of alert options, the weekly overview card, or the save buttons. Every branch
 * reads the shared NotificationSettingsUiState through one State object, so each part recomposes
 * when that state changes. User input goes back to the view model through remembered handler
 * objects rather than inline lambdas. Kind 2 wraps kind 1 in a card, and the other branches hand
 * their inner pieces to ThresholdSliders and ShareCardPanel.
 */
package app.notifications.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import components.DataCard
import app.ui.settings.SettingsSegmentedRow
import app.ui.settings.SettingsSwitchRow

// kind 0: expanded alert options, 1: weekly overview card body, 2: weekly overview card, else: save buttons
class AlertSettingsContent(
    private val viewModel: NotificationSettingsViewModel,
    private val state: State<NotificationSettingsUiState>,
    private val kind: Int,
) {
    /**
     * Scope is taken as Any and never read here, so callers can pass whatever receiver they are
     * in, such as a card content's this.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> Column {
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                val timeframeOptions = listOf(
                    "10" to stringResource(R.string.timeframe_10_min),
                    "30" to stringResource(R.string.timeframe_30_min),
                    "60" to stringResource(R.string.timeframe_60_min)
                )
                val timeframeTitle = stringResource(R.string.analysis_timeframe)
                val selectedTimeframe = state.value.analysisTimeframe
                // Remembered with viewModel as its key, so one handler instance survives
                // recompositions and is rebuilt only when a different view model is passed.
                val onTimeframeSelect = remember(viewModel) { SettingChangeHandler(viewModel, 1) }
                SettingsSegmentedRow(
                    title = timeframeTitle,
                    selectedKey = selectedTimeframe,
                    options = timeframeOptions,
                    onSelect = onTimeframeSelect
                )
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                // The label takes burstThreshold as its format argument, so a threshold of 40
                // shows 40 in the text. Because it reads state.value, the label recomposes as the
                // step buttons change the threshold.
                SettingsSwitchRow(
                    label = stringResource(R.string.alert_threshold_label, state.value.burstThreshold)
                ) {
                    ThresholdSliders(viewModel, state, 1)()
                }
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                // These keys are compared with notificationInterval, so they must match the values held
                // in state; the labels can change freely.
                val frequencyOptions = listOf(
                    "realtime" to stringResource(R.string.interval_realtime),
                    "hourly" to stringResource(R.string.interval_hourly),
                    "3hours" to stringResource(R.string.interval_every_3_hours),
                    "daily" to stringResource(R.string.interval_daily)
                )
                val frequencyTitle = stringResource(R.string.alert_frequency)
                val selectedFrequency = state.value.notificationInterval
                val onFrequencySelect = remember(viewModel) { SettingChangeHandler(viewModel, 2) }
                SettingsSegmentedRow(
                    title = frequencyTitle,
                    selectedKey = selectedFrequency,
                    options = frequencyOptions,
                    onSelect = onFrequencySelect
                )
            }
            1 -> SettingsSwitchRow(label = stringResource(R.string.notify_weekly_overview)) {
                ThresholdSliders(viewModel, state, 2)()
            }
            2 -> DataCard(title = stringResource(R.string.weekly_schumann_overview_section)) {
                // A new kind-1 instance is built each time the card composes; it holds only
                // references, and the card's receiver goes in as the unread scope.
                AlertSettingsContent(viewModel, state, 1)(this)
            }
            else -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                val onSave = remember(viewModel) { SettingsButtonAction(viewModel, 0) }
                // The button is disabled while isSaving is true. The label from ShareCardPanel
                // kind 0 reads the same flag, so the button greys out and shows the saving text at
                // the same time, which blocks repeat taps.
                Button(
                    onClick = onSave,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.value.isSaving
                ) {
                    ShareCardPanel(state, 0)(this)
                }
                // The spacer sits inside this branch, so no gap is left when the secondary button
                // is not shown.
                if (state.value.isSubscribed) {
                    Spacer(Modifier.height(8.dp))
                    val onSecondaryClick = remember(viewModel) { SettingsButtonAction(viewModel, 1) }
                    OutlinedButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        content = SettingsComposables.secondaryButtonContent
                    )
                }
            }
        }
    }
}
