package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.jallania.ColdownMessage
import app.jallania.ImagePanelContent
import app.jallania.JallaniaRefreshButton
import app.jallania.StatusBanner
import app.tabs.tabsSaver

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

    val tabRequestFlow = tabsSaver.current
    val lazyListState = rememberLazyListState()
    LaunchedEffect(tabRequestFlow.value) {
        ConditionalDelayCoroutine(tabRequestFlow, lazyListState, 0)(this)
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        JallaniaRefreshButton(
            refreshing = state.isRefreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
        ) {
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
        ColdownMessage(
            message = state.cooldownMessage.orEmpty(),
            enabled = state.cooldownMessage != null,
            onDismiss = { viewModel.dismissCooldown() },
        )
        contentState.value?.let { url ->
            ImagePanelContent(message = url, onDismiss = { ImageUrlSetter(contentState, 0).invoke() })
        }
    }
}
