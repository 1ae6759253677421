/*
 * Builds content lambdas instead of drawing directly: each function takes one model value and
 * returns a lambda that the caller runs in its own layout scope. feedCardContent returns a
 * ColumnScope lambda for a feed card, with a 180dp image header above a text block, and calls
 * parseRelativeDate for the date label. The four row builders return Glance RowScope lambdas, each
 * drawing a bold light-gray title and, in most cases, a smaller gray label taken from its
 * argument. bitmapImageContent returns a lambda that takes the caller's Modifier. Each lambda
 * captures only its own argument, so no state is shared between calls.
 */
package feed

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.width
import androidx.glance.text.TextStyle
import androidx.glance.layout.Spacer as GlanceSpacer
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText
import coil.compose.AsyncImage
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.FeedItem
import app.widget.AuroraForecast
import app.widget.KpIndexOption
import app.widget.ForecastType
import app.widget.SolarActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun feedCardContent(item: FeedItem): @Composable ColumnScope.() -> Unit = {
    Column {
        // Children of this Box draw in order, each over the last: the image or placeholder, the
        // gradient, the optional play icon, then the title.
        Box(Modifier.fillMaxWidth().height(180.dp)) {
            // Only a null URL takes the placeholder branch; a non-null URL that fails to load
            // still goes through AsyncImage.
            if (item.thumbnailUrl != null) {
                AsyncImage(
                    model = item.thumbnailUrl,
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.feed_placeholder),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().blur(4.dp),
                    contentScale = ContentScale.Crop
                )
                // Adds a 10% black scrim over the blurred placeholder, beneath the gradient drawn
                // next.
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.1f)))
            }

            // Darkens the lower part of the image so the title stays readable
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f)))
                )
            )

            // This is an exact, case-sensitive string match, so "Video" or any other value shows
            // no icon.
            if (item.contentType == "video") {
                Icon(
                    Icons.Outlined.PlayCircle,
                    contentDescription = "Video",
                    modifier = Modifier.align(Alignment.Center).padding(8.dp).size(28.dp),
                    tint = Color.White.copy(alpha = 0.9f)
                )
            }

            // The title is drawn last so it sits above the gradient, and it is cut with an
            // ellipsis after two lines.
            Text(
                item.title,
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Column(Modifier.padding(12.dp)) {
            // SpaceBetween pushes the source name to the start edge and the relative date to the
            // end edge of the full-width row.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    item.source.name,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall
                )
                // When parsing fails, the raw publishedAt text is shown instead of a relative
                // time.
                Text(
                    parseRelativeDate(item.publishedAt),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                item.excerpt,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// Turns a UTC timestamp into a relative time; keeps the raw text when it can't be parsed
private fun parseRelativeDate(raw: String): String {
    return try {
        // A new formatter is made on every call, so no formatter state is shared between calls.
        // The pattern has no zone or fraction fields, and parse(String) ignores trailing text, so
        // a suffix after the seconds does not cause a failure.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // Without this line the text would be read in the device's default zone, which would shift
        // the computed age.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(raw)
        if (date != null) {
            // With minute resolution, anything under a minute old is reported in minutes. A time
            // 90 minutes before now is reported as 1 hour, because the span is divided by the hour
            // length. Future times get a forward-looking phrase.
            DateUtils.getRelativeTimeSpanString(
                date.time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        } else {
            raw
        }
    } catch (e: Exception) {
        // Any exception, including a ParseException from text that does not start with the
        // pattern, returns the input unchanged.
        raw
    }
}

/**
 * The day and night colors are the same, so the widget's theme does not change how this row looks.
 */
fun auroraRowContent(forecast: AuroraForecast): @Composable RowScope.() -> Unit = {
    GlanceText(
        "Aurora",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Bold
        )
    )
    GlanceSpacer(GlanceModifier.width(6.dp))
    GlanceText(
        forecast.label,
        style = TextStyle(
            color = ColorProvider(day = Color(0xFF8E8E93), night = Color(0xFF8E8E93)),
            fontSize = 11.sp
        )
    )
}

/**
 * The label and its spacer are skipped for KP_INDEX, so that option shows only the title.
 */
fun kpRowContent(summary: KpIndexOption): @Composable RowScope.() -> Unit = {
    GlanceText(
        "Kp-Index",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Bold
        )
    )
    if (summary != KpIndexOption.KP_INDEX) {
        GlanceSpacer(GlanceModifier.width(6.dp))
        GlanceText(
            summary.label,
            style = TextStyle(
                color = ColorProvider(day = Color(0xFF8E8E93), night = Color(0xFF8E8E93)),
                fontSize = 11.sp
            )
        )
    }
}

/**
 * Follows the same title-plus-label layout as the aurora row, using the label from activity.
 */
fun sunRowContent(activity: SolarActivity): @Composable RowScope.() -> Unit = {
    GlanceText(
        "Sun",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Bold
        )
    )
    GlanceSpacer(GlanceModifier.width(6.dp))
    GlanceText(
        activity.label,
        style = TextStyle(
            color = ColorProvider(day = Color(0xFF8E8E93), night = Color(0xFF8E8E93)),
            fontSize = 11.sp
        )
    )
}

/**
 * Follows the same title-plus-label layout, using the label from type.
 */
fun forecastRowContent(type: ForecastType): @Composable RowScope.() -> Unit = {
    GlanceText(
        "Forecast",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Bold
        )
    )
    GlanceSpacer(GlanceModifier.width(6.dp))
    GlanceText(
        type.label,
        style = TextStyle(
            color = ColorProvider(day = Color(0xFF8E8E93), night = Color(0xFF8E8E93)),
            fontSize = 11.sp
        )
    )
}

/**
 * Fit scales the bitmap to lie wholly inside the caller's modifier bounds while keeping its aspect
 * ratio. The null description marks the image as decorative.
 */
fun bitmapImageContent(bitmap: ImageBitmap): @Composable (Modifier) -> Unit = { modifier ->
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
