/*
 * Builds the Data Tabs preference card as a composable lambda value that takes the view model and
 * the screen's UI state. It shows a faded description, then a TabRow fed with the current tab
 * order, the hidden tab ids and the reorder permission. Each TabRow callback becomes an action
 * sent to the view model. Notes about keeping one tab visible and, for non-Pro users, about
 * reordering follow below.
 */
package app.preferences

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.DataCard
import com.daldatix.earthbeat.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * Data Tabs card (reordering for Pro users, hide/show for everyone).
 */
val DataTabsSection =
    @Composable {
            // Each field is read through tabsState.value inside composition, so Compose redraws
            // the card when the state object changes.
            viewModel: PreferencesViewModel,
            tabsState: State<PreferencesUiState>,
        ->
        DataCard(title = stringResource(R.string.data_tabs)) {
            Text(
                text = stringResource(R.string.data_tabs_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6F),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Visibility toggles are sent keyed by the tab id.
            // Reorder passes the from and to positions through unchanged.
            TabRow(
                tabOrder = tabsState.value.tabOrder,
                hiddenTabIds = tabsState.value.hiddenTabIds,
                isPro = tabsState.value.canReorder,
                onToggleHidden = { tabId -> viewModel.sendAction(ToggleTabVisibility(tabId)) },
                onReorder = { from, to -> viewModel.sendAction(ReorderTabs(from, to)) },
            ) {
                // The trailing lambda fills TabRow's last function parameter and sends
                // ResetTabOrder, which carries no tab id or positions.
                viewModel.sendAction(ResetTabOrder)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.at_least_one_tab_must_remain_visible),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            // This note keys on isPro, while TabRow above receives canReorder, so the two flags
            // are read separately.
            if (!tabsState.value.isPro) {
                Text(
                    text = stringResource(R.string.reorder_tabs_pro_only),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
