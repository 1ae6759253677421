/*
 * Renders small content pieces for buttons and cards from an untyped State, choosing the cast by
 * kind: the save button label, a share-card image preview, or the share button label.
 */
package app.notifications.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import app.evlavio.ui.ShareCardUiState
import coil.compose.AsyncImage

// kind 0 reads a NotificationSettingsUiState, kinds 1 and 2 read a ShareCardUiState
class ShareCardPanel(
    private val state: State<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // The value inside state must match the kind, because each branch casts it without a check
        // when it reads it, and a mismatch throws ClassCastException.
        when (kind) {
            0 -> Text(
                text = if ((state.value as NotificationSettingsUiState).isSaving) stringResource(R.string.saving) else stringResource(R.string.save_settings)
            )
            1 -> Column(modifier = Modifier.padding(16.dp)) {
                // Coil's AsyncImage loads imageUrl in the background and draws the image once it
                // arrives.
                AsyncImage(
                    model = (state.value as ShareCardUiState).imageUrl,
                    contentDescription = stringResource(R.string.social_card_preview)
                )
            }
            else -> Text(
                text = if ((state.value as ShareCardUiState).isLoading) stringResource(R.string.preparing) else stringResource(R.string.share_card)
            )
        }
    }
}
