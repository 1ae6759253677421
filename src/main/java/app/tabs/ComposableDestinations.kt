/*
 * Renders one of several composables chosen by a fixed case number. Cases 0 to 6 cast the payload
 * to a NavHostController and show a screen built from a Hilt-provided view model plus callbacks
 * made by ScreenActions, each with its own number. Any other case treats the payload as a list of
 * titles and draws one row, made of an icon and the title at the index argument. Payload and case
 * are fixed at construction, so the payload's type must match what the case casts it to; a
 * mismatch fails with a ClassCastException at the cast.
 */
package app.tabs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chart.ArchiveScreen
import app.ui2.PaywallScreen
import app.quarano.QuaraNoScreen
import app.notifications.settings.SettingsScreenContent
import sharecard.ItemIcon
import app.evlavio.ui.ShareCardScreen
import app.chart.TomskScreen
import tabscreen.TabScreen

/**
 * One instance holds what a single case needs; the caller supplies the case number together with a
 * payload of the type that case casts to.
 */
class ComposableDestinations(
    private val payload: Any,
    private val caseId: Int,
) {
    // Cases 0..6: receiver is the destination's animated scope, argument its back stack entry.
    // Other cases: receiver is the lazy item scope, argument the row index.
    @Composable
    fun Content(receiver: Any?, argument: Any?) {
        // Only the else branch reads the argument, and no branch reads the receiver.
        when (caseId) {
            0 -> {
                val navController = payload as NavHostController
                // Each action is remembered with the controller as its key, so it is rebuilt
                // only when the controller changes. Across all cases, each number from 0 to 10 is
                // used exactly once.
                TomskScreen(
                    hiltViewModel(),
                    remember(navController) { ScreenActions(navController, 0) },
                    remember(navController) { ScreenActions(navController, 1) },
                    remember(navController) { ScreenActions(navController, 2) },
                    remember(navController) { ScreenActions(navController, 3) },
                )
            }
            1 -> {
                val navController = payload as NavHostController
                QuaraNoScreen(
                    hiltViewModel(),
                    remember(navController) { ScreenActions(navController, 4) },
                )
            }
            2 -> {
                val navController = payload as NavHostController
                TabScreen(
                    hiltViewModel(),
                    remember(navController) { ScreenActions(navController, 5) },
                    remember(navController) { ScreenActions(navController, 6) },
                )
            }
            3 -> {
                val navController = payload as NavHostController
                ShareCardScreen(
                    hiltViewModel(),
                    remember(navController) { ScreenActions(navController, 7) },
                )
            }
            4 -> {
                val navController = payload as NavHostController
                // The order here is the action, then the view model: the reverse of the other screens.
                ArchiveScreen(
                    onBack = remember(navController) { ScreenActions(navController, 8) },
                    viewModel = hiltViewModel(),
                )
            }
            5 -> {
                val navController = payload as NavHostController
                SettingsScreenContent(
                    hiltViewModel(),
                    remember(navController) { ScreenActions(navController, 9) },
                )
            }
            6 -> {
                val navController = payload as NavHostController
                PaywallScreen(
                    viewModel = hiltViewModel(),
                    onDismiss = remember(navController) { ScreenActions(navController, 10) },
                )
            }
            else -> {
                // Converting through Number accepts any numeric index type, so a Long 3 becomes
                // row 3; a null or non-numeric argument throws.
                val index = (argument as Number).toInt()
                // The list's element type is not checked here; the element at the index is cast to
                // String below, and an index outside the list throws IndexOutOfBoundsException.
                val tabTitles = payload as List<*>
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no content description the icon is treated as decorative, so
                    // accessibility services announce only the title beside it.
                    Icon(
                        imageVector = ItemIcon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    // Puts a 12 dp gap between the 22 dp icon and the title.
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = tabTitles[index] as String,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
