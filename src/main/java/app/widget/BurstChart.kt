package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daldatix.earthbeat.data.model.SchumannData

/**
 * The Schumann widget's burst view; [isSubscribed] is the widget's subscription flag.
 */
@Composable
fun ColumnScope.BurstChart(
    isSubscribed: Boolean,
    data: SchumannData?,
    widget: EarthbeatWidget,
    colors: ColorProvider,
) {
    // The same color is given for day and night, so the title does not change with the
    // theme.
    Text(
        text = "Burst Activity",
        style = TextStyle(
            color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        ),
    )
    // This and the closing weighted spacer split the leftover height equally,
    // centering the rows under the title.
    Spacer(modifier = GlanceModifier.defaultWeight())

    // Branch order matters. When subscribed and data is present, live burst values are
    // shown. When not subscribed, placeholders are shown. When subscribed with null data,
    // only the "Loading..." text appears, colored by colors.
    when {
        isSubscribed && data != null -> {
            // Each row reads the current value of its window, labelled 10m, 30m and
            // 60m.
            widget.burst(data.tenMinBurst.value, "10m")
            Spacer(modifier = GlanceModifier.height(2.dp))
            widget.burst(data.thirtyMinBurst.value, "30m")
            Spacer(modifier = GlanceModifier.height(2.dp))
            widget.burst(data.sixtyMinBurst.value, "60m")
        }
        !isSubscribed -> {
            widget.placeholder("10m")
            Spacer(modifier = GlanceModifier.height(2.dp))
            widget.placeholder("30m")
            Spacer(modifier = GlanceModifier.height(2.dp))
            widget.placeholder("60m")
        }
        else ->
            Text(
                text = "Loading...",
                style = TextStyle(color = colors, fontSize = 11.sp),
            )
    }

    Spacer(modifier = GlanceModifier.defaultWeight())
}
