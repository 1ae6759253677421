/*
 * Renders the aura tab from one snapshot of the view model's uiState flow, and rebuilds the lazy
 * list from that snapshot when it changes, so the cooldown banner and the caption come and go with
 * the state. The screen never changes the state itself: chips, buttons and the banner's close hand
 * the view model to small action objects that pick their behaviour by a numeric kind. Frame
 * chooses between image, error text and spinner from displayBitmap, hasError and isLoading, and
 * aspectLabel builds each chip's text from the enum name and its ratio label.
 */
package app.aura

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.jallania.StatusBanner
import com.daldatix.earthbeat.R

/**
 * The "aura" tab: the aspect selector, the rendered frame of the selected aspect (a spinner while
 * it loads, an error line when nothing could be loaded), the cooldown or save message with its
 * close button, refresh / save / share, and the "Last updated ..." caption. The buttons go through
 * the screen's actions: [SaveImageAction] (0 refresh, 1 dismiss, 3 share) and [AuraSelectAction]
 * (0 save, 1 select an aspect).
 */
@Composable
fun AuraScreen(viewModel: AuraViewModel = hiltViewModel()) {
    // The by delegate reads the flow's latest value through collectAsState, so a new emission
    // recomposes this screen and state is a plain snapshot below.
    val state by viewModel.uiState.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        item {
            Text(
                stringResource(R.string.aura_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One select action serves all chips of this row; the chip's click lambda passes
                // its own format, so a tap on the Post chip runs select(AuraFormat.POST).
                val select = AuraSelectAction(viewModel, 1)
                for (format in AuraFormat.values()) {
                    // selected compares the enum value with state.selectedAspect, so the chip
                    // equal to it is drawn highlighted and the others plain.
                    FilterChip(
                        selected = state.selectedAspect == format,
                        onClick = { select(format) },
                        label = { Text(aspectLabel(format)) },
                    )
                }
            }
        }
        // The message is copied to a local val so the non-null check still holds inside the item
        // lambda; when it is null the banner item is left out of the list rather than drawn empty.
        val message = state.cooldownMessage
        if (message != null) {
            item { StatusBanner(message, onDismiss = SaveImageAction(viewModel, 1)) }
        }
        item { Frame(state) }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedButton(onClick = SaveImageAction(viewModel, 0)) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                    Spacer(Modifier.width(4.dp))
                    Text(stringResource(R.string.aura_refresh))
                }
                // This button wraps its action in a lambda because the save action takes a Boolean
                // argument; true is passed on each tap.
                OutlinedButton(onClick = { AuraSelectAction(viewModel, 0)(true) }) {
                    Icon(Icons.Outlined.FileDownload, contentDescription = null)
                    Spacer(Modifier.width(4.dp))
                    Text(stringResource(R.string.aura_save_button))
                }
                OutlinedButton(onClick = SaveImageAction(viewModel, 3)) {
                    Icon(Icons.Outlined.Share, contentDescription = null)
                    Spacer(Modifier.width(4.dp))
                    Text(stringResource(R.string.aura_share))
                }
            }
        }
        // An empty caption skips the item, so no blank row with its 12 dp and 16 dp padding is
        // left under the buttons.
        if (state.lastUpdatedCaption.isNotEmpty()) {
            item {
                Text(
                    state.lastUpdatedCaption,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** "Story 9:16", "Post 4:5", "Square 1:1". */
private fun aspectLabel(format: AuraFormat): String =
    format.name.lowercase().replaceFirstChar { it.uppercase() } + " " + format.ratioLabel

/** The rendered frame in its own aspect; the spinner covers it while the selected aspect loads. */
@Composable
private fun Frame(state: AuraUiState) {
    val bitmap = state.displayBitmap
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            // The aspect ratio comes from the loaded bitmap's own pixel size, e.g. 1080 by 1920
            // gives 0.5625, so the box follows the frame actually shown rather than the chip that
            // is selected.
            Image(
                bitmap.asImageBitmap(),
                contentDescription = "Schumann Aura " + state.displayAspect.ratioLabel,
                modifier = Modifier.fillMaxWidth().aspectRatio(bitmap.width.toFloat() / bitmap.height),
                contentScale = ContentScale.Fit,
            )
        } else if (state.hasError) {
            Text(
                stringResource(R.string.aura_load_failed),
                modifier = Modifier.padding(vertical = 32.dp),
                color = MaterialTheme.colorScheme.error,
            )
        }
        // The spinner is drawn on top of the Box's other content. While isLoading it covers the
        // old bitmap. With no bitmap and no error it stands alone. With an error and no bitmap,
        // only the error text shows unless isLoading is also true.
        if (state.isLoading || (bitmap == null && !state.hasError)) {
            CircularProgressIndicator(modifier = Modifier.padding(32.dp))
        }
    }
}
