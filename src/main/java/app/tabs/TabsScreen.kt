package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

/**
 * Without a provider, readers get a fresh, unshared state holding 0.
 */
val LocalSelectedTab = staticCompositionLocalOf<MutableState<Int>> { mutableStateOf(0) }

@Composable
fun TabsScreen(
    modifier: Modifier,
    hiddenTabIds: Set<Int>,
    tabOrder: List<Int>,
    startDestination: String?,
    hideDevTabs: Boolean,
) {
    val controller = rememberNavController()
    val backStack by controller.currentBackStackEntryAsState()
    // This is null until the controller has a current destination.
    val route = backStack?.destination?.route

    // The selection starts at 0 and is kept only while this composition is remembered.
    val selectedTab = remember { mutableStateOf(0) }

    val visibleTabs = remember(hideDevTabs, hiddenTabIds, tabOrder) {
        val tabsById = TabItems.tabs.associateBy { it.id }
        // Hideable tabs in the saved order first, then the remaining hideable ones, then the fixed ones
        val selectedIds = tabOrder.mapNotNull { id -> tabsById[id]?.takeIf { it.hideable } }
        val availableIds = TabItems.tabs.filter { it.hideable && !tabOrder.contains(it.id) }
        val nonHideable = TabItems.tabs.filter { !it.hideable }
        val orderedTabs = selectedIds + availableIds + nonHideable

        // hiddenTabIds affects only hideable tabs. A tab with route "dev" is removed whenever
        // hideDevTabs is set, hideable or not.
        orderedTabs.filter { tab ->
            val hidden = tab.hideable && hiddenTabIds.contains(tab.id)
            val devHidden = hideDevTabs && tab.route == "dev"
            !hidden && !devHidden
        }
    }

    CompositionLocalProvider(LocalSelectedTab provides selectedTab) {
        TabRowContent(modifier, controller, startDestination, visibleTabs, route, selectedTab).Content()
    }
}

private val scrollToTopRequest = mutableStateOf(false)
private val reselectCount = mutableStateOf(0)

/** Set by the tab bar when the selected tab is tapped again; the screen scrolls up and clears it. */
val LocalScrollToTop = staticCompositionLocalOf<MutableState<Boolean>> { scrollToTopRequest }

/** Counts re-selections of the selected tab; screens scroll to the top on each change. */
val LocalTabReselections = staticCompositionLocalOf<MutableState<Int>> { reselectCount }
