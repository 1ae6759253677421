/*
 * Draws the threshold step controls and the weekly overview switch for notification settings. Kind
 * 1 frames kind 0 in an outlined surface, and kind 0 places a decrease and an increase button on
 * either side of a divider, each enabled from the current burstThreshold. Taps and switch changes
 * go to remembered action objects that hold the view model, so the UI always shows what the shared
 * state holds and keeps no copy of its own.
 */
package app.notifications.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.settingsSwitchColors

// kind 0: threshold step buttons, 1: bordered frame around them, 2: weekly overview switch
class ThresholdSliders(
    private val viewModel: NotificationSettingsViewModel,
    private val state: State<NotificationSettingsUiState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // A threshold of 10 disables this button and 11 enables it, so lowering is offered
                // only while the value is above 10.
                val canDecrease = state.value.burstThreshold > 10
                // Keyed on both viewModel and state because the step action receives both; passing
                // a different State rebuilds the action.
                val onDecrease = remember(viewModel, state) { ThresholdStepAction(viewModel, state, 0) }
                IconButton(
                    onClick = onDecrease,
                    modifier = Modifier.size(40.dp),
                    enabled = canDecrease,
                    content = SettingsComposables.decreaseIcon
                )
                VerticalDivider(modifier = Modifier.height(24.dp))
                // This matches the lower bound: at 100 the increase button is disabled and only
                // lowering stays available.
                val canIncrease = state.value.burstThreshold < 100
                val onIncrease = remember(viewModel, state) { ThresholdStepAction(viewModel, state, 1) }
                IconButton(
                    onClick = onIncrease,
                    modifier = Modifier.size(40.dp),
                    enabled = canIncrease,
                    content = SettingsComposables.increaseIcon
                )
            }
            1 -> {
                val shape = RoundedCornerShape(8.dp)
                // The surface's own color is transparent, so only the 1 dp outline around the
                // buttons is visible.
                Surface(
                    modifier = Modifier.border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)),
                    shape = shape,
                    color = Color.Transparent
                ) {
                    ThresholdSliders(viewModel, state, 0)()
                }
            }
            else -> {
                // The switch is controlled: checked comes from state, so it moves only after the
                // change handler's update reaches NotificationSettingsUiState.
                val checked = state.value.weeklyOverviewEnabled
                val onCheckedChange = remember(viewModel) { SettingChangeHandler(viewModel, 3) }
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = settingsSwitchColors()
                )
            }
        }
    }
}
