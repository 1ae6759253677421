package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.jallania.StationScreenFrame
import app.jallania.StatusBanner

/**
 * The "cumiana" tab: the header, the "cumiana" banner, the geophone, VLF, seismic and ULF cards
 * (sections 0-3 of MonitoringScreenContent, images cache-busted by refreshKey), the "deeper" links
 * and the list's end. Pulling down refreshes (at most once per 5 minutes; before that the wait
 * shows over the list); tapping an image opens it in the lightbox.
 */
@Composable
fun CumianaScreen(viewModel: StatusViewModel = hiltViewModel()) {
    val uiState = viewModel.liveState.collectAsState()
    val state by uiState
    // The tapped image URL; null closes the lightbox.
    val contentState = remember { mutableStateOf<String?>(null) }
    val sections = remember(uiState) { (0..3).map { MonitoringScreenContent(uiState, contentState, it) } }

    StationScreenFrame(
        refreshing = state.isRefreshing,
        cooldownMessage = state.cooldownMessage,
        onRefresh = { viewModel.refresh() },
        onDismissCooldown = { viewModel.dismissCooldown() },
        imagePanel = contentState,
    ) { lazyListState ->
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            item { ListItemLambda.headerItem(this, currentComposer, 0) }
            state.statusBannerMessage?.takeIf { it.isNotBlank() }?.let { banner ->
                item(key = "banner") { StatusBanner(banner) }
            }
            sections.forEach { item(content = it) }
            item { ListItemLambda.schumannLinksItem(this, currentComposer, 0) }
            item { ListItemLambda.spacerItem(this, currentComposer, 0) }
        }
    }
}
