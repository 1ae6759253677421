/*
 * Binds each home-screen widget kind to its Glance widget. Each receiver class overrides
 * glanceAppWidget with an EarthbeatWidget or EarthbeatWidget2 built with an index.
 */
package com.daldatix.earthbeat.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.EarthbeatWidget
import app.widget.EarthbeatWidget2

// One receiver per widget kind, each named in the manifest with its appwidget-provider XML.
// WidgetConfigActivity tells the kind from these class names (Aurora, Sun, KpIndex, TomskForecast).

class AuroraWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Indexes 0 to 4 go to EarthbeatWidget and 0 to 2 to EarthbeatWidget2, and each
     * class-and-index pair appears only once.
     */
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget(0)
}

class SchumannWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget(1)
}

class KpIndexWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget(2)
}

class SunWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget(3)
}

class TomskForecastWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget(4)
}

/**
 * The index restarts at 0 here because it counts within EarthbeatWidget2.
 */
class CumianaWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget2(0)
}

class TomskWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget2(1)
}

class AuraWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = EarthbeatWidget2(2)
}
