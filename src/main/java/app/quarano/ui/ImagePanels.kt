package app.quarano.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.LocalImageLightbox
import app.web.Urls
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** How one image's load stands, as the panels report it by URL. */
data class ImageInfo(val isLoading: Boolean, val isError: Boolean)

/** Image URLs are written as the source serves them and fetched from where [Urls] points. */
internal fun resolveImageUrl(url: String): String = Urls.resolve(url)

/** The text of a wavelength or quantity label ([modifier] and [size] are the label's layout, not used for the text). */
@Composable
internal fun WavelengthLabel(@Suppress("UNUSED_PARAMETER") modifier: Modifier, @Suppress("UNUSED_PARAMETER") size: Dp, labelRes: Int): String =
    stringResource(labelRes)

/** One of several images in a card: a caption over the image. */
@Composable
internal fun ImageSection(title: String, imageUrl: String, onImageLoadingUpdate: (String, ImageInfo) -> Unit) =
    ImageCard(title, imageUrl, onImageLoadingUpdate, Modifier.padding(top = 12.dp))

/** A card's single image, titled [title]: the caption over the image; a tap opens it in the tab's lightbox. */
@Composable
internal fun ImageCard(title: String, imageUrl: String, onImageLoadingUpdate: (String, ImageInfo) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
        PanelImage(title, imageUrl, onImageLoadingUpdate)
    }
}

@Composable
private fun PanelImage(title: String, imageUrl: String, onImageLoadingUpdate: (String, ImageInfo) -> Unit) {
    val lightbox = LocalImageLightbox.current
    AsyncImage(
        model = imageUrl,
        contentDescription = title,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 160.dp)
            .padding(top = 8.dp)
            .clickable { lightbox?.value = imageUrl },
        contentScale = ContentScale.FillWidth,
        onState = { state ->
            onImageLoadingUpdate(
                imageUrl,
                ImageInfo(isLoading = state is AsyncImagePainter.State.Loading, isError = state is AsyncImagePainter.State.Error)
            )
        }
    )
}
