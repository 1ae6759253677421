package app.ui.image

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver

object WidgetUpdates {

    /**
     * Redraws every placed widget of [widget]'s kind. Glance's own updateAll finds the widgets by
     * the GlanceAppWidget class, which all EarthbeatWidget kinds (and all EarthbeatWidget2 kinds)
     * share, so it would draw one kind into the widgets of the others. Here each installed
     * provider's receiver tells which widget it holds, and only the ones equal to [widget] are drawn.
     */
    suspend fun updateAll(widget: GlanceAppWidget, context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val glanceManager = GlanceAppWidgetManager(context)
        for (info in appWidgetManager.installedProviders.filter { it.provider.packageName == context.packageName }) {
            val receiver = context.classLoader.loadClass(info.provider.className).getDeclaredConstructor().newInstance()
            if ((receiver as? GlanceAppWidgetReceiver)?.glanceAppWidget != widget) continue
            for (appWidgetId in appWidgetManager.getAppWidgetIds(info.provider)) {
                widget.update(context, glanceManager.getGlanceIdBy(appWidgetId))
            }
        }
    }
}
