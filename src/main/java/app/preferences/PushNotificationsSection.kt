/*
 * Renders the Push Notifications card with exactly one button, picked by isPro in the shared
 * preferences UI state; both click handlers come from the caller rather than the view model.
 */
package app.preferences

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import components.DataCard
import com.daldatix.earthbeat.R

val PushNotificationsSection =
    @Composable {
            onRequestPush: () -> Unit,
            onOpenSystemSettings: () -> Unit,
            pushState: State<PreferencesUiState>,
        ->
        DataCard(title = stringResource(R.string.push_notifications)) {
            // Pro users get the push request button wired to onRequestPush; everyone else gets a
            // button that calls onOpenSystemSettings.
            if (pushState.value.isPro) {
                TextButton(
                    onClick = onRequestPush,
                    content = PreferenceButtonContent.requestPush,
                )
            } else {
                TextButton(
                    onClick = onOpenSystemSettings,
                    content = PreferenceButtonContent.openSystemSettings,
                )
            }
        }
    }
