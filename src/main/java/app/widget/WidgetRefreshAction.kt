/*
 * Chooses one Glance widget instance by variant and asks WidgetUpdates to refresh every placed
 * instance of that widget, using the worker's application context.
 */
package app.widget

import androidx.glance.appwidget.GlanceAppWidget
import app.ui.image.WidgetUpdates
import com.daldatix.earthbeat.widget.WidgetRefreshWorker

class WidgetRefreshAction(private val variant: Int, private val worker: WidgetRefreshWorker) {
    suspend fun run() {
        var widget: GlanceAppWidget
        when (variant) {
            0 -> widget = EarthbeatWidget2(1)
            1 -> widget = EarthbeatWidget2(0)
            2 -> widget = EarthbeatWidget(0)
            3 -> widget = EarthbeatWidget(3)
            4 -> widget = EarthbeatWidget(2)
            5 -> widget = EarthbeatWidget(1)
            6 -> widget = EarthbeatWidget(4)
            else -> widget = EarthbeatWidget2(2)
        }
        
        WidgetUpdates.updateAll(widget, worker.applicationContext)
    }
}
