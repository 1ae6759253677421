package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The image at [sourceKey] (a URL) across the card, described by [label]; a tap runs [onClick]. */
@Composable
internal fun SourceActionButton(sourceKey: String, label: String, onClick: () -> Unit) {
    AsyncImage(
        model = sourceKey,
        contentDescription = label,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 160.dp)
            .padding(top = 8.dp)
            .clickable(onClick = onClick),
        contentScale = ContentScale.FillWidth
    )
}
