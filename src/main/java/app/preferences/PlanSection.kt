/*
 * Renders the Plan card, which shows the user's current plan name and, only for free users, an
 * upgrade button that calls the caller's onUpgrade callback. The card reads planState.value, so it
 * recomposes when isPro changes.
 */
package app.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.DataCard
import com.daldatix.earthbeat.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

val PlanSection =
    @Composable {
            onUpgrade: () -> Unit,
            planState: State<PreferencesUiState>,
        ->
        DataCard(title = stringResource(R.string.plan)) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0F),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label comes from isPro: true shows the pro string and false shows the free
                // string.
                Text(
                    text = stringResource(if (planState.value.isPro) R.string.pro else R.string.free),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // With isPro false, the row holds the free label and the upgrade button spaced to
                // opposite ends; with isPro true, only the label remains.
                if (!planState.value.isPro) {
                    TextButton(
                        onClick = onUpgrade,
                        content = PreferenceButtonContent.upgrade,
                    )
                }
            }
        }
    }
