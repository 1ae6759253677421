package app.notifications.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import app.ui.theme.settingsSwitchColors
import kotlinx.coroutines.flow.update

/** The POST_NOTIFICATIONS request the screen registers; its result turns notifications on. */
typealias SettingsClickHandler = ActivityResultLauncher<String>

/**
 * Kind 0: the enable-notifications switch. On API 33 and later, turning it on without the granted
 * permission asks for it instead of changing the state; turning it off always changes the state.
 */
class NotificationToggle(
    private val context: Context,
    private val launcher: SettingsClickHandler,
    private val viewModel: NotificationSettingsViewModel,
    private val state: State<NotificationSettingsUiState>,
    @Suppress("unused") private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        val onCheckedChange = remember(viewModel) {
            { enabled: Boolean ->
                if (enabled && Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    viewModel._uiState.update { it.copy(enabled = enabled) }
                }
            }
        }
        Switch(
            checked = state.value.enabled,
            onCheckedChange = onCheckedChange,
            colors = settingsSwitchColors()
        )
    }
}
