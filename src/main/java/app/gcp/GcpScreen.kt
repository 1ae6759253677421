package app.gcp

import android.widget.Toast
import app.jallania.StatusBanner
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.daldatix.earthbeat.R
import components.DataCard

/**
 * The "gcp" tab: the header, the "gcp2" status banner, then the gauge, chart, zone legend,
 * explanation and sources of the loaded response, or the spinner before the first load and the
 * error card with "try again" when it failed. Pulling down asks for a refresh once the 5 minutes
 * are up; before that the view model's "Please wait ..." shows as a toast.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GcpScreen(viewModel: GcpViewModel = hiltViewModel()) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(uiState.cooldownMessage) {
        uiState.cooldownMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    PullToRefreshBox(
        isRefreshing = uiState.isLoading && uiState.response != null,
        onRefresh = { viewModel.refreshIfDue() },
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { Gcp2ItemRenderer.HEADER_ITEM.render() }
            val statusBannerMessage = uiState.statusBannerMessage
            if (statusBannerMessage != null && statusBannerMessage.isNotBlank()) {
                item(key = "status") { StatusBanner(statusBannerMessage) }
            }
            // The spinner shows only before the first response; a refresh keeps the old content.
            if (uiState.isLoading && uiState.response == null) {
                item { Gcp2ItemRenderer.LOADING_ITEM.render() }
            }
            val response = uiState.response
            if (response != null) {
                item { GcpResponseContent(response, 1).render() }
                item { GcpResponseContent(response, 2).render() }
                item { SectionDivider() }
                item { GcpResponseContent(response, 3).render() }
                item { SectionDivider() }
                item { GcpResponseContent(response, 4).render() }
            }
            // An error over earlier data leaves that data shown without the card.
            val error = uiState.error
            if (error != null && response == null && !uiState.isLoading) {
                item { ErrorCard(error, onRetry = { viewModel.refresh() }) }
            }
        }
    }
}

@Composable
private fun SectionDivider() {
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

@Composable
private fun ErrorCard(message: String, onRetry: () -> Unit) {
    DataCard(stringResource(R.string.gcp2_error_title)) {
        Spacer(Modifier.height(8.dp))
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(12.dp))
        Button(onClick = onRetry) { Gcp2ItemRenderer.RETRY_BUTTON.render() }
    }
}
