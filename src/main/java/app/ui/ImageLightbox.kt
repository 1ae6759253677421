/*
 * Shows one remote image over the whole tab, driven by a single MutableState<String> that holds
 * its URL. LocalImageLightbox hands that state down the composition and is null where no tab
 * provides one. ImageLightbox draws nothing while the value is empty, and its close click writes
 * back into the same state, so opening and closing need no other callback.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daldatix.earthbeat.R

/** The lightbox of the tab around: the image cards put their URL into it when tapped. */
val LocalImageLightbox = staticCompositionLocalOf<MutableState<String>?> { null }

/** The image at [source] over the whole tab ("" = closed); a tap anywhere closes it. */
@Composable
fun ImageLightbox(source: MutableState<String>) {
    // Reading source.value here makes a write from any card recompose this composable, which shows
    // or hides the overlay.
    val url = source.value
    if (url.isEmpty()) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.92f))
            .clickable { source.value = "" },
        contentAlignment = Alignment.Center
    ) {
        // Full width with ContentScale.Fit keeps the whole image visible, letterboxed on the dark
        // backdrop.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
        // The icon has no click handler of its own; the Box's clickable does the closing.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.lightbox_close),
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            tint = Color.White
        )
    }
}
