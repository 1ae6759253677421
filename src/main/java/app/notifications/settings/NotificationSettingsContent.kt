/*
 * Shows the alert settings card. Kind 1 wraps the body in a titled card and reuses this class with
 * kind 0 for its contents. The body pairs the enable switch, driven by NotificationToggle, with
 * the alert options from AlertSettingsContent, which appear only while the shared state says
 * notifications are enabled.
 */
package app.notifications.settings

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.daldatix.earthbeat.R
import app.notifications.settings.SettingsClickHandler
import components.DataCard
import app.ui.settings.SettingsSwitchRow

// kind 0: alert settings card body, else: alert settings card
class NotificationSettingsContent(
    private val context: Context,
    private val owner: SettingsClickHandler,
    private val viewModel: NotificationSettingsViewModel,
    private val state: State<NotificationSettingsUiState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Kind 0 needs a ColumnScope receiver; any other scope makes this cast throw
                // ClassCastException.
                val columnScope = scope as ColumnScope
                SettingsSwitchRow(label = stringResource(R.string.enable_notifications)) {
                    NotificationToggle(context, owner, viewModel, state, 0)()
                }
                with(columnScope) {
                    // The ColumnScope form of AnimatedVisibility expands and shrinks the alert
                    // options vertically as enabled flips, and removes them from composition once
                    // they are hidden.
                    AnimatedVisibility(visible = state.value.enabled) {
                        AlertSettingsContent(viewModel, state, 0)(this)
                    }
                }
            }
            else -> DataCard(title = stringResource(R.string.alert_settings)) {
                NotificationSettingsContent(context, owner, viewModel, state, 0)(this)
            }
        }
    }
}
