package app.tabs

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.aura.AuraScreen
import app.aurora.AuroraScreen
import app.gcp.GcpScreen
import app.jallania.JallaniaScreen
import app.ui.CumianaScreen
import feed.FeedScreen
import quarano.KpIndexScreen
import solar.SunScreen

/**
 * The navigation graph: a destination for each tab of TabItems and for the secondary routes that
 * ScreenActions opens. ComposableDestinations renders the routes of its cases (in case order);
 * the other tabs get their screens here.
 */
class NavGraphContent(
    private val controller: NavHostController,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        listOf("tomsk", "livedata", "preferences", "share", "archive", "notifications", "paywall").forEachIndexed { caseId, route ->
            graph.composable(route) { ComposableDestinations(controller, caseId).Content(this, it) }
        }
        val screens = mapOf<String, @Composable () -> Unit>(
            "aura" to { AuraScreen() },
            "cumiana" to { CumianaScreen() },
            "jallania" to { JallaniaScreen() },
            "aurora" to { AuroraScreen() },
            "sun" to { SunScreen() },
            "kpindex" to { KpIndexScreen() },
            "gcp" to { GcpScreen() },
            "feed" to { FeedScreen() },
        )
        screens.forEach { (route, screen) -> graph.composable(route) { screen() } }
    }
}
