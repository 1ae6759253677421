package app.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.daldatix.earthbeat.R

/**
 * The navigation graph: a destination for each tab of TabItems and for the secondary routes that
 * ScreenActions opens. A destination whose screen is not in the app yet shows its title.
 */
class NavGraphContent(
    private val controller: NavHostController,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        TabItems.tabs.forEach { tab -> graph.composable(tab.route) { ScreenTitle(tab.titleRes) } }
        graph.composable("archive") { ScreenTitle(R.string.browse_archive) }
        graph.composable("paywall") { ScreenTitle(R.string.subscribe_to_pro) }
        graph.composable("notifications") { ScreenTitle(R.string.notifications) }
        graph.composable("share") { ScreenTitle(R.string.share_card) }
    }
}

@Composable
private fun ScreenTitle(titleRes: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
    }
}
