package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A screen's header: the drawable [drawableId] across the width with [subtitle] over its lower edge. */
@Composable
fun HeaderImage(drawableId: Int, subtitle: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        Image(
            painter = painterResource(drawableId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * The compiled-form call shape the aurora tab uses: [changed] and [modifier] (the composer's flags
 * and an optional modifier) take no part; the header is the one above.
 */
@Composable
fun HeaderImage(drawableId: Int, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, subtitle: String) {
    HeaderImage(drawableId, subtitle)
}
