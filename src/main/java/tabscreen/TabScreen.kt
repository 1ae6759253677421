package tabscreen

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.preferences.DataTabsSection
import app.preferences.PlanSection
import app.preferences.PreferencesViewModel
import app.preferences.PushNotificationsSection
import app.preferences.SectionItemRenderer
import common.ContextAction
import feed.InfoSectionContent

/**
 * The Settings tab (route "preferences"): Plan, Push notifications, Data tabs, the community and
 * attribution links and Get in touch, each under its section header.
 */
@Composable
fun TabScreen(
    viewModel: PreferencesViewModel = hiltViewModel(),
    onOpenNotifications: () -> Unit,
    onOpenPaywall: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState()

    // A refused reorder shows the locked message; a free user's tap on Notifications offers Pro.
    LaunchedEffect(viewModel) { viewModel.events.collect { viewModel.showLockedMessage(context) } }
    LaunchedEffect(viewModel) { viewModel.subscriptionPrompts.collect { onOpenPaywall() } }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { SectionItemRenderer(viewModel, 3)(this) }
        item { PlanSection(onOpenPaywall, state) }
        item { SectionItemRenderer(viewModel, 2)(this) }
        item { PushNotificationsSection(onOpenNotifications, ContextAction(context, 1), state) }
        item { SectionItemRenderer(viewModel, 1)(this) }
        item { DataTabsSection(viewModel, state) }
        item { SectionItemRenderer(viewModel, 5)(this) }
        item { InfoCard(context, 2) }
        item { SectionItemRenderer(viewModel, 0)(this) }
        item { InfoCard(context, 4) }
        item { SectionItemRenderer(viewModel, 4)(this) }
        item { InfoCard(context, 5) }
    }
}

/** One of InfoSectionContent's cards: 2 community links, 4 attribution, 5 Get in touch. */
@Composable
private fun InfoCard(context: Context, kind: Int) {
    rememberComposableLambda(kind, true, InfoSectionContent(context, kind)).invoke(null, currentComposer, 0)
}
