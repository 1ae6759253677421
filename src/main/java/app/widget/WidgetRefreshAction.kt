package app.widget

import app.ui.image.WidgetUpdates
import com.daldatix.earthbeat.widget.WidgetRefreshWorker

class WidgetRefreshAction(private val variant: Int, private val worker: WidgetRefreshWorker) {
    suspend fun run() {
        var composable: androidx.glance.appwidget.GlanceAppWidget
        // Variants 0 to 6 pick a fixed widget and argument; any other value, including negatives,
        // falls back to EarthbeatWidget2(2).
        when (variant) {
            0 -> composable = EarthbeatWidget2(1)
            1 -> composable = EarthbeatWidget2(0)
            2 -> composable = EarthbeatWidget(0)
            3 -> composable = EarthbeatWidget(3)
            4 -> composable = EarthbeatWidget(2)
            5 -> composable = EarthbeatWidget(1)
            6 -> composable = EarthbeatWidget(4)
            else -> composable = EarthbeatWidget2(2)
        }
        
        WidgetUpdates.updateAll(composable, worker.applicationContext)
    }
}
