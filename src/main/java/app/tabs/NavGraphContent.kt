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
import app.aura.AuraScreen
import app.aurora.AuroraScreen
import app.chart.ArchiveScreen
import app.chart.TomskScreen
import app.evlavio.ui.ShareCardScreen
import app.gcp.GcpScreen
import app.jallania.JallaniaScreen
import app.notifications.settings.SettingsScreenContent
import app.quarano.QuaraNoScreen
import app.ui.CumianaScreen
import app.ui2.PaywallScreen
import com.daldatix.earthbeat.R
import feed.FeedScreen
import quarano.KpIndexScreen
import solar.SunScreen

/**
 * The navigation graph: a destination for each tab of TabItems and for the secondary routes that
 * ScreenActions opens. A destination whose screen is not in the app yet shows its title.
 */
class NavGraphContent(
    private val controller: NavHostController,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        val screens = mapOf<String, @Composable () -> Unit>(
            "tomsk" to {
                TomskScreen(
                    onOpenArchive = ScreenActions(controller, 0),
                    onOpenPaywall = ScreenActions(controller, 1),
                    onOpenNotifications = ScreenActions(controller, 2),
                    onOpenShare = ScreenActions(controller, 3),
                )
            },
            "aura" to { AuraScreen() },
            "cumiana" to { CumianaScreen() },
            "jallania" to { JallaniaScreen() },
            "aurora" to { AuroraScreen() },
            "sun" to { SunScreen() },
            "kpindex" to { KpIndexScreen() },
            "gcp" to { GcpScreen() },
            "feed" to { FeedScreen() },
            "livedata" to { QuaraNoScreen(onOpenPaywall = ScreenActions(controller, 4)) },
            "notifications" to { SettingsScreenContent(onBack = ScreenActions(controller, 9)) },
            "share" to { ShareCardScreen(onBack = ScreenActions(controller, 7)) },
            "preferences" to { tabscreen.TabScreen(onOpenPaywall = ScreenActions(controller, 6), onOpenNotifications = ScreenActions(controller, 5)) },
        )
        TabItems.tabs.forEach { tab -> graph.composable(tab.route) { screens[tab.route]?.invoke() ?: ScreenTitle(tab.titleRes) } }
        graph.composable("archive") { ArchiveScreen(onBack = ScreenActions(controller, 8)) }
        graph.composable("paywall") { PaywallScreen(onDismiss = ScreenActions(controller, 10)) }
        graph.composable("notifications") { screens.getValue("notifications")() }
        graph.composable("share") { screens.getValue("share")() }
    }
}

@Composable
private fun ScreenTitle(titleRes: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
    }
}
