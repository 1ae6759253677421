/*
 * Lays out a full-size column with a navigation host above a tab bar. The host starts at the given
 * title, or at "tomsk" when that is null, and its graph builder is remembered per controller, so
 * it is rebuilt only when the controller changes. The tab bar receives the same controller,
 * current route and selected-tab state as the host.
 */
package app.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import tabbar.TabBarContent

class TabRowContent(
    private val modifier: Modifier,
    private val controller: NavHostController,
    private val title: String?,
    private val tabs: List<TabItem>,
    private val route: String?,
    private val selectedTab: MutableState<Int>,
) {
    @Composable
    fun Content() {
        Column(modifier = modifier.fillMaxSize()) {
            NavHost(
                navController = controller,
                startDestination = title ?: "tomsk",
                modifier = Modifier.weight(1f),
                builder = remember(controller) { NavGraphContent(controller, 0) },
            )
            Surface(
                color = NavigationBarDefaults.containerColor,
                tonalElevation = NavigationBarDefaults.Elevation,
            ) {
                TabBarContent(tabs, route, controller, selectedTab, 1).Content()
            }
        }
    }
}
