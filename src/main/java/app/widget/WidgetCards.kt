/*
 * Draws the body of the image widgets. Card picks a header row by the option's enum and puts the
 * shared image slot under it, and AuraHeaderContent does the same under fixed title texts. Both
 * end in WidgetImage, which shows the cached bitmap or a loading text, so a widget can render
 * before its first download.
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
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import feed.auroraRowContent
import feed.forecastRowContent
import feed.kpRowContent
import feed.sunRowContent

/**
 * Header row (kind name and option label) and the cached image of an image widget, or a loading
 * text while no image is cached.
 */
@Composable
fun ColumnScope.Card(bitmap: Bitmap?, option: WidgetImageOption) {
    // Any WidgetImageOption outside the first three enums reaches the else branch and is cast to
    // ForecastType, so a fifth implementation would throw ClassCastException here.
    val header = when (option) {
        is AuroraForecast -> auroraRowContent(option)
        is KpIndexOption -> kpRowContent(option)
        is SolarActivity -> sunRowContent(option)
        else -> forecastRowContent(option as ForecastType)
    }
    Row(verticalAlignment = Alignment.CenterVertically, content = header)
    Spacer(modifier = GlanceModifier.height(4.dp))
    // Comes last, so its weighted image takes whatever height the header row and spacer leave.
    WidgetImage(bitmap, option.label)
}

/**
 * Title and subtitle of the aura widget above its rendered frame.
 */
@Composable
fun ColumnScope.AuraHeaderContent(subtitle: String, bitmap: Bitmap?) {
    // The same color for day and night keeps the title unchanged across themes.
    Text(
        text = "Schumann Aura",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    )
    Text(
        text = subtitle,
        style = TextStyle(
            color = ColorProvider(day = Color(0xFF8E8E93), night = Color(0xFF8E8E93)),
            fontSize = 11.sp
        )
    )
    Spacer(modifier = GlanceModifier.height(4.dp))
    WidgetImage(bitmap, "Schumann Aura")
}

@Composable
private fun ColumnScope.WidgetImage(bitmap: Bitmap?, description: String) {
    // As in SectionContent: the image fills the height left, a null bitmap shows "Loading...".
    if (bitmap != null) {
        // In a ColumnScope, defaultWeight gives the image all remaining height; with other
        // weighted siblings that height would be shared among them.
        Image(
            provider = ImageProvider(bitmap),
            contentDescription = description,
            modifier = GlanceModifier.fillMaxWidth().defaultWeight()
        )
    } else {
        Text(
            text = "Loading...",
            style = TextStyle(
                color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                fontSize = 12.sp
            )
        )
    }
}
