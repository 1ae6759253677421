/*
 * Shows the archive from ArchiveViewModel's state flow, choosing one of three bodies on each
 * composition: a spinner, an error view with retry, or the list of weeks. The spinner and the
 * error view apply only while items is empty, so a reload or a failed retry after weeks have
 * loaded keeps the list on screen. The enlarged image lives in local UI state, dialogUrl, which a
 * tapped card sets and which tapping the image or dismissing the dialog clears.
 */
package app.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.cards.SectionCard
import app.image.RemoteImage
import app.web.Urls
import com.daldatix.earthbeat.R

/**
 * The weekly archive (route "archive"), as app/ui/ComposableLambda.kt kind 8 lays it out: a spinner
 * while the first fetch runs, "failed_to_load_archives" with the error and a retry when nothing
 * could be fetched, else the weeks; a tapped week's image opens in a dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArchiveScreen(viewModel: ArchiveViewModel = hiltViewModel(), onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    // remember keeps the open image across recompositions but not across configuration changes;
    // null means no dialog is shown.
    var dialogUrl by remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.browse_archive)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            val error = state.error
            // loading is checked before error. A retry calls loadArchives, which sets loading and
            // clears the error, so the error view gives way to the spinner. If the retry fails,
            // loading is false and the error is set again, and the error view comes back.
            if (state.loading && state.items.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (error != null && state.items.isEmpty()) {
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.failed_to_load_archives), style = MaterialTheme.typography.titleMedium)
                    // The raw error text is shown under the title: the exception's message, or its
                    // toString when the message is null.
                    Text(error, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(8.dp))
                    Button(onClick = { viewModel.loadArchives() }) { Text(stringResource(R.string.retry)) }
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp)) {
                    // Keys join the year and the week number with a dash, so equal week numbers in
                    // different years stay distinct; LazyColumn rejects duplicate keys, so the
                    // backend's list must not repeat a week.
                    items(state.items, key = { "${it.year}-${it.weekNumber}" }) { week ->
                        val title = stringResource(R.string.archive_week, week.weekNumber, week.year)
                        SectionCard(title = title) {
                            Text("${week.weekStart} – ${week.weekEnd}", style = MaterialTheme.typography.bodySmall)
                            // The resolved URL is kept in a local val, so the dialog opens the
                            // same image address the card loaded.
                            val imageUrl = Urls.resolve(week.imageUrl)
                            RemoteImage(imageUrl, title, Modifier.padding(top = 8.dp).clickable { dialogUrl = imageUrl })
                        }
                    }
                }
            }
            // The dialog is declared inside the Box but opens as its own window above the
            // Scaffold; dismissing it or tapping the image sets dialogUrl back to null, which
            // removes it.
            dialogUrl?.let { url ->
                Dialog(onDismissRequest = { dialogUrl = null }) {
                    RemoteImage(url, null, Modifier.clickable { dialogUrl = null })
                }
            }
        }
    }
}
