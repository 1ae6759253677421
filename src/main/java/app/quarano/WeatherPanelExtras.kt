package app.quarano

import android.graphics.Bitmap
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.daldatix.earthbeat.ui.theme.AppTypography
import app.widget.EarthbeatWidget2

// Panels 2 and 3 of WeatherPanelContent (its dispatch read "2 -> AlertDialogContent(first, second)" and
// "else -> WidgetPreviewContent(first, second)"); nothing calls them. Out of the build until AppTypography and
// EarthbeatWidget2.showAuraPreview exist.

/**
 * The lambda's function type is erased at runtime, so this cast cannot fully verify what second
 * is.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun AlertDialogContent(first: Any, second: Any?) {
    MaterialTheme(
        colorScheme = first as ColorScheme,
        typography = AppTypography,
        content = second as @Composable () -> Unit
    )
}

@Composable
private fun WidgetPreviewContent(first: Any, second: Any?) {
    (first as EarthbeatWidget2).showAuraPreview(second as Bitmap)
}
