/*
 * Draws one NavigationBar item per tab and decides on each tap whether to navigate or to signal a
 * repeat tap. A tab counts as selected when the current route equals its route, while selectedTab
 * records the tapped index in both cases. A repeat tap writes to two composition locals that
 * screens can read. Navigation pops to the start destination with saveState and restoreState, so
 * each tab's screen state is kept across switches.
 */
package tabbar

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.tabs.LocalScrollToTop
import app.tabs.TabItem
import app.tabs.LocalTabReselections

/**
 * The bottom bar over the visible tabs. Tapping another tab navigates to its route, keeping one
 * copy of each tab's screen; tapping the selected tab again asks its screen to scroll to the top.
 */
class TabBarContent(
    private val tabs: List<TabItem>,
    private val route: String?,
    private val controller: NavHostController,
    private val selectedTab: MutableState<Int>,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // CompositionLocals can only be read inside a composable, so both are read here and
        // captured by the plain onClick lambdas.
        val scrollToTop = LocalScrollToTop.current
        val reselections = LocalTabReselections.current
        NavigationBar {
            tabs.forEachIndexed { index, tab ->
                val selected = route == tab.route
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        selectedTab.value = index
                        if (selected) {
                            // The flag and the counter are both written: the counter changes on
                            // every repeat tap, even when the flag is still true from an earlier
                            // one.
                            scrollToTop.value = true
                            reselections.value += 1
                        } else {
                            controller.navigate(tab.route) {
                                // Popping to the start destination keeps tab switches from piling
                                // up on the back stack. launchSingleTop avoids a second copy when
                                // the route is already on top.
                                popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    icon = { Icon(painterResource(tab.iconRes), contentDescription = null) },
                    label = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
    }
}
