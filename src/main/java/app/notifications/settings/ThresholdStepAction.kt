package app.notifications.settings

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

/**
 * One step of the burst threshold buttons (kind 0: down, else: up) in the shown state; the buttons
 * are enabled only inside 10..100, so the value stays there.
 */
class ThresholdStepAction(
    private val viewModel: NotificationSettingsViewModel,
    private val state: State<NotificationSettingsUiState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val step = if (kind == 0) -THRESHOLD_STEP else THRESHOLD_STEP
        val threshold = state.value.burstThreshold + step
        viewModel._uiState.update { it.copy(burstThreshold = threshold) }
    }
}

private const val THRESHOLD_STEP = 10
