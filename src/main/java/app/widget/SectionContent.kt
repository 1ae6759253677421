/*
 * Draws a station panel's body inside a Glance column: a bold title, a 4 dp gap, and then either
 * the given bitmap or a small Loading text. Variant 0 selects the Cumiana labels, and every other
 * value selects the Tomsk labels. It is an extension on ColumnScope because the image uses
 * defaultWeight, which only exists in a column or row scope.
 */
package app.widget

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

/**
 * Title, spacer and image (or a loading text) of a station panel.
 */
@Composable
fun ColumnScope.SectionContent(variant: Int, bitmap: Bitmap?) {
    // Only 0 picks Cumiana, so any other value, including 2, renders as Tomsk.
    when (variant) {
        0 -> {
            Text(
                text = "Cumiana",
                style = TextStyle(
                    color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = GlanceModifier.height(4.dp))
            // fillMaxWidth with defaultWeight lets the image take the full width and whatever
            // height is left after the title and spacer.
            bitmap?.let { img ->
                Image(
                    provider = ImageProvider(img),
                    contentDescription = "Cumiana VLF",
                    modifier = GlanceModifier.fillMaxWidth().defaultWeight()
                )
            } ?: run {
                // A null bitmap means the download returned nothing. This text stays until
                // provideGlance runs again and passes a non-null bitmap.
                Text(
                    text = "Loading...",
                    style = TextStyle(
                        color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                        fontSize = 12.sp
                    )
                )
            }
        }
        else -> {
            Text(
                text = "Tomsk",
                style = TextStyle(
                    color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = GlanceModifier.height(4.dp))
            // This branch gets the same layout as Cumiana, with only the title and content
            // description changed.
            bitmap?.let { img ->
                Image(
                    provider = ImageProvider(img),
                    contentDescription = "Schumann Resonance",
                    modifier = GlanceModifier.fillMaxWidth().defaultWeight()
                )
            } ?: run {
                // This appears when TomskPanel passes null, which can come from either download
                // depending on the widget's shape.
                Text(
                    text = "Loading...",
                    style = TextStyle(
                        color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
