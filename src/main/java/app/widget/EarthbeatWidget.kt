package app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.daldatix.earthbeat.data.model.SchumannData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Single widget class for all widget kinds.
 * [kind]: 0 aurora, 1 Schumann resonance, 2 Kp index, 3 sun, anything else Tomsk forecast.
 */
class EarthbeatWidget(private val kind: Int) : GlanceAppWidget() {

    /** Two instances of the same kind are the same widget (WidgetUpdates picks a kind's placed widgets by it). */
    override fun equals(other: Any?): Boolean = other is EarthbeatWidget && other.kind == kind

    /**
     * Matches equals: widgets of equal kind get equal hashes, so hash-based lookups by kind stay
     * consistent.
     */
    override fun hashCode(): Int = kind

    /**
     * The branch is chosen only by kind; within the image branches, the option comes from a
     * per-widget preference, so two placed widgets of one kind can show different images.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (kind) {
            0 -> {
                // The Glance id is turned into the platform app widget id to build a per-widget
                // key, e.g. id 42 reads "aurora_option_42".
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
                val prefs = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
                // The elvis fallback covers a null from getString, so optionName is never null
                // before the lookup.
                val optionName = prefs.getString("aurora_option_$appWidgetId", "NORTH") ?: "NORTH"
                // find by name rather than valueOf: a stored name that matches no entry falls back
                // to NORTH instead of throwing IllegalArgumentException.
                val option = AuroraForecast.entries.find { it.name == optionName } ?: AuroraForecast.NORTH
                // The download must finish before provideContent, because the card only reads the
                // cached file named by option.fileName.
                withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, option.url, option.fileName)
                }
                provideContent {
                    // loadCachedBitmap yields a nullable Bitmap, and auroraCard accepts null, so a
                    // missing cache file still renders a card.
                    auroraCard(WidgetBitmapLoader.loadCachedBitmap(context, option.fileName), option)
                }
            }

            1 -> {
                // This flag is one global key, not suffixed by widget id, and reads as false until
                // something writes it.
                val isSubscribed = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
                    .getBoolean("widget_is_subscribed", false)
                // load runs on the IO dispatcher; its result may be null and is passed unchanged
                // to schumannCard.
                val data = withContext(Dispatchers.IO) {
                    SchumannDataSource.load()
                }
                provideContent { schumannCard(isSubscribed, data) }
            }

            2 -> {
                // Same pattern as the aurora branch, keyed by "kp_option_" plus the widget id,
                // with KP_INDEX as the default.
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
                val prefs = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
                val optionName = prefs.getString("kp_option_$appWidgetId", "KP_INDEX") ?: "KP_INDEX"
                val option = KpIndexOption.entries.find { it.name == optionName } ?: KpIndexOption.KP_INDEX
                withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, option.url, option.fileName)
                }
                provideContent {
                    kpIndexCard(WidgetBitmapLoader.loadCachedBitmap(context, option.fileName), option)
                }
            }

            3 -> {
                // Same pattern, keyed by "sun_option_" plus the widget id, with SUVI_304 as the
                // default.
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
                val prefs = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
                val optionName = prefs.getString("sun_option_$appWidgetId", "SUVI_304") ?: "SUVI_304"
                val option = SolarActivity.entries.find { it.name == optionName } ?: SolarActivity.SUVI_304
                withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, option.url, option.fileName)
                }
                provideContent {
                    sunCard(WidgetBitmapLoader.loadCachedBitmap(context, option.fileName), option)
                }
            }

            else -> {
                // Reached for every kind outside 0 to 3, negatives included; keyed by
                // "tomsk_forecast_option_" plus the widget id, with FC1 as the default.
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
                val prefs = context.getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
                val optionName = prefs.getString("tomsk_forecast_option_$appWidgetId", "FC1") ?: "FC1"
                val option = ForecastType.entries.find { it.name == optionName } ?: ForecastType.FC1
                withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, option.url, option.fileName)
                }
                provideContent {
                    tomskCard(WidgetBitmapLoader.loadCachedBitmap(context, option.fileName), option)
                }
            }
        }
    }

    /**
     * Picks a color from level and shows it as a percent; 80 and up (including over 100) is red,
     * 31 to 79 orange, anything lower, negatives included, green. For example, level 45 gives an
     * orange "45%".
     */
    @Composable
    fun burst(level: Int, label: String) {
        val levelColor = when {
            level >= 80 -> Color(0xFFFF0000)
            level >= 31 -> Color(0xFFFF8C00)
            else -> Color(0xFF32CD32)
        }
        burstRow("$level%", levelColor, label)
    }

    /** A burst row: [value] in [valueColor], then [label] in the label grey. */
    @Composable
    private fun burstRow(value: String, valueColor: Color, label: String) {
        // Vertical centering keeps the 14sp bold value and the 11sp label on one line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The same color is given for both the day and the night slot, so the value color does
            // not change with the system theme.
            Text(
                text = value,
                style = TextStyle(
                    color = ColorProvider(valueColor, valueColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // A fixed 4dp gap separates the value from the label.
            Spacer(GlanceModifier.width(4.dp))
            Text(
                text = label,
                style = TextStyle(
                    color = ColorProvider(Color(0xFF8E8E93), Color(0xFF8E8E93)),
                    fontSize = 11.sp
                )
            )
        }
    }

    /**
     * A burst row without its value, shown to users without a subscription: "--%" and the label,
     * both in the label grey.
     */
    @Composable
    fun placeholder(label: String) = burstRow("--%", Color(0xFF8E8E93), label)

    /**
     * The title uses Glance's default text style, unlike the styled burst rows.
     */
    @Composable
    fun header(title: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title)
        }
    }

// ============================================================================
// AURORA
// ============================================================================

    @Composable
    fun auroraCard(
        bitmap: Bitmap?,
        option: AuroraForecast
    ) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(8.dp)
                .padding(16.dp)
                .background(ColorProvider(Color(0xFF1C1C1E), Color(0xFF1C1C1E)))
                .clickable(
                    onClick = actionStartActivity(
                        Intent(Intent.ACTION_VIEW, "earthbeat://aurora".toUri())
                    )
                )
        ) {
            // Card receives the bitmap, which may be null, together with the chosen option.
            Card(bitmap, option)
        }
    }

    @Composable
    fun kpIndexCard(
        bitmap: Bitmap?,
        option: KpIndexOption
    ) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(8.dp)
                .padding(16.dp)
                .background(ColorProvider(Color(0xFF1C1C1E), Color(0xFF1C1C1E)))
                .clickable(
                    onClick = actionStartActivity(
                        Intent(Intent.ACTION_VIEW, "earthbeat://kpindex".toUri())
                    )
                )
        ) {
            // Card receives the bitmap, which may be null, together with the Kp option.
            Card(bitmap, option)
        }
    }

// ============================================================================
// SUN
// ============================================================================

    @Composable
    fun sunCard(
        bitmap: Bitmap?,
        option: SolarActivity
    ) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(8.dp)
                .padding(16.dp)
                .background(ColorProvider(Color(0xFF1C1C1E), Color(0xFF1C1C1E)))
                .clickable(
                    onClick = actionStartActivity(
                        Intent(Intent.ACTION_VIEW, "earthbeat://sun".toUri())
                    )
                )
        ) {
            // Card receives the bitmap, which may be null, together with the solar option.
            Card(bitmap, option)
        }
    }

// ============================================================================
// TOMSK
// ============================================================================

    @Composable
    fun tomskCard(
        bitmap: Bitmap?,
        option: ForecastType
    ) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(8.dp)
                .padding(16.dp)
                .background(ColorProvider(Color(0xFF1C1C1E), Color(0xFF1C1C1E)))
                .clickable(
                    onClick = actionStartActivity(
                        Intent(Intent.ACTION_VIEW, "earthbeat://tomsk".toUri())
                    )
                )
        ) {
            // Card receives the bitmap, which may be null, together with the forecast type.
            Card(bitmap, option)
        }
    }

// ============================================================================
// SCHUMANN RESONANCE
// ============================================================================

    @Composable
    fun schumannCard(
        isSubscribed: Boolean,
        data: SchumannData?
    ) {
        // Both the day and night slots get the same grey, matching the label grey in
        // burstRow.
        val secondaryColor = ColorProvider(Color(0xFF8E8E93), Color(0xFF8E8E93))

        // Unlike the image cards, this column centers its children horizontally.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(8.dp)
                .padding(16.dp)
                .background(ColorProvider(Color(0xFF1C1C1E), Color(0xFF1C1C1E)))
                .clickable(
                    onClick = actionStartActivity(
                        Intent(Intent.ACTION_VIEW, "earthbeat://tomsk".toUri())
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // this@EarthbeatWidget passes the widget itself, not the Column scope, together with
            // the subscription flag, the possibly null data and the grey provider.
            BurstChart(isSubscribed, data, this@EarthbeatWidget, secondaryColor)
        }
    }
}
