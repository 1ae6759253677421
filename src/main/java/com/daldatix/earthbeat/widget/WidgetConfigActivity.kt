package com.daldatix.earthbeat.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widget.AuroraForecast
import app.widget.EarthbeatWidget
import app.widget.ForecastType
import app.widget.KpIndexOption
import app.widget.SolarActivity
import app.widget.WidgetBitmapLoader
import widget.WidgetConfigContent
import widget.WidgetKind

/**
 * Configuration activity shown when a widget is added.
 * Uses Jetpack Compose to let the user pick what the widget shows.
 *
 * setResult(RESULT_CANCELED) is called before the selection UI is shown,
 * so leaving the activity without a choice cancels widget placement.
 */
class WidgetConfigActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Cancel by default — RESULT_OK is set in saveWidgetSetting
        // once the widget is configured.
        setResult(RESULT_CANCELED)

        // getAppWidgetInfo returns null for an unbound id. The first matching substring wins, so a
        // provider name containing both "Aurora" and "Sun" maps to AURORA.
        val appWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
        val kind = when {
            appWidgetInfo == null -> null
            appWidgetInfo.provider.className.contains("Aurora")        -> WidgetKind.AURORA
            appWidgetInfo.provider.className.contains("Sun")           -> WidgetKind.SUN
            appWidgetInfo.provider.className.contains("KpIndex")       -> WidgetKind.KP_INDEX
            appWidgetInfo.provider.className.contains("TomskForecast") -> WidgetKind.TOMSK_FORECAST
            else -> null
        }

        if (kind == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Pairs of (entry name, entry value)
        val entries: List<Pair<String, String>> = when (kind) {
            WidgetKind.AURORA          -> AuroraForecast.entries.map { it.name to it.label }
            WidgetKind.SUN             -> SolarActivity.entries.map { it.name to it.label }
            WidgetKind.KP_INDEX        -> KpIndexOption.entries.map { it.name to it.label }
            WidgetKind.TOMSK_FORECAST  -> ForecastType.entries.map { it.name to it.label }
        }
        val prefKey = kind.prefix
        // Assumes each enum has at least one entry, since first() throws on an empty list.
        val default = entries.first().first
        // The key is the kind prefix, "_" and the widget id, so each placed widget keeps its own
        // choice. Unset ids fall back to the first entry's name.
        val currentRaw = getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
            .getString("${prefKey}_$appWidgetId", default) ?: default

        // Validate that currentRaw is actually in entries; reset to first entry if not.
        val current = if (entries.any { (name, _) -> name == currentRaw }) currentRaw else entries.first().first

        setContent {
            WidgetConfigContent(
                kind = kind,
                entries = entries,
                current = current,
                activity = this,
                appWidgetId = appWidgetId,
            )
        }
    }

    /**
     * Order: persist the choice, cache the image, write Glance state, redraw, then report
     * RESULT_OK. If any step throws, the result stays RESULT_CANCELED from onCreate.
     */
    suspend fun saveWidgetSetting(
        appWidgetId: Int,
        kind: WidgetKind,
        selectedValue: String
    ) {

        // Save preference synchronously before any suspension point.
        getSharedPreferences("earthbeat_widget_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString("${kind.prefix}_$appWidgetId", selectedValue)
            .commit()

        // selectedValue is matched by entry name. An unknown name yields null and skips the image
        // download, but the choice is still saved.
        val uriAndName = when (kind) {
            WidgetKind.AURORA -> AuroraForecast.entries.find { it.name == selectedValue }?.let { it.url to it.fileName }
            WidgetKind.SUN -> SolarActivity.entries.find { it.name == selectedValue }?.let { it.url to it.fileName }
            WidgetKind.KP_INDEX -> KpIndexOption.entries.find { it.name == selectedValue }?.let { it.url to it.fileName }
            WidgetKind.TOMSK_FORECAST -> ForecastType.entries.find { it.name == selectedValue }?.let { it.url to it.fileName }
        }

        if (uriAndName != null) {
            withContext(Dispatchers.IO) {
                WidgetBitmapLoader.downloadBitmap(this@WidgetConfigActivity, uriAndName.first, uriAndName.second)
            }
        }

        // Throws IllegalArgumentException("Invalid AppWidget ID.") for an unknown id
        val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)

        // Store the selection in the widget's Glance state
        updateAppWidgetState(this, glanceId) { prefs ->
            prefs[stringPreferencesKey(kind.prefix)] = selectedValue
        }

        // Update widget to show the new selection
        when (kind) {
            // These constructor arguments per kind are the same ones WidgetRefreshWorker
            // refreshes. Changing one here needs the same change there.
            WidgetKind.AURORA -> EarthbeatWidget(0).update(this, glanceId)
            WidgetKind.SUN -> EarthbeatWidget(3).update(this, glanceId)
            WidgetKind.KP_INDEX -> EarthbeatWidget(2).update(this, glanceId)
            WidgetKind.TOMSK_FORECAST -> EarthbeatWidget(4).update(this, glanceId)
        }

        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // The result must carry the widget id, or the host does not accept the placement.
        setResult(RESULT_OK, resultValue)
        finish()
    }
}
