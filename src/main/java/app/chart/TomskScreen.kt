package app.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.daldatix.earthbeat.R

/**
 * The Tomsk tab (route "tomsk"): the list ReadingScreenContent builds over the view model's state,
 * under a row with the share button. Subscribe links open the paywall, the burst card's bell the
 * notification settings and the weekly card's button the archive.
 * It takes the place of ComposableContentLambda and StateUpdateLambda (cases 0-4).
 */
@Composable
fun TomskScreen(
    viewModel: SchumannViewModel = hiltViewModel(),
    onOpenArchive: () -> Unit,
    onOpenPaywall: () -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenShare: () -> Unit
) {
    val uiState = viewModel.uiState.collectAsState()
    val refreshing = remember(uiState) { derivedStateOf { uiState.value.isRefreshing } }
    val idle = remember(uiState) { derivedStateOf { !uiState.value.isRefreshing } }
    val content = remember(viewModel, uiState, onOpenArchive, onOpenPaywall, onOpenNotifications) {
        ReadingScreenContent(
            uiState,
            ViewModelActionLambda(viewModel, 0)::invoke,
            refreshing,
            onOpenPaywall,
            onOpenNotifications,
            viewModel,
            onOpenArchive,
            idle
        )
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onOpenShare) {
                Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share_card))
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 32.dp),
            content = content
        )
    }
}
