package app.ui.image

import androidx.compose.runtime.Composable

/** An image loaded by Coil from [model] (a URL). */
@Composable
fun AsyncImage(model: Any?, contentDescription: String?) {
    coil.compose.AsyncImage(model = model, contentDescription = contentDescription)
}
