package app.jallania

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Empty loading and error slots for the header background image.
 */
object JallaniaImageSlotLambda {
    /**
     * Drawing nothing lets the gradient behind show while loading or after a failure.
     */
    val LOADING_SLOT: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {}

    val ERROR_SLOT: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {}
}
