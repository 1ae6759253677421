package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.RemoteImage

/** The image at [sourceKey] (a URL) across the card, described by [label]; a tap runs [onClick]. */
@Composable
internal fun SourceActionButton(sourceKey: String, label: String, onClick: () -> Unit) {
    RemoteImage(sourceKey, label, Modifier.heightIn(min = 160.dp).padding(top = 8.dp).clickable(onClick = onClick))
}
