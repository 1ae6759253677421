/*
 * Callback that saves a selected string as one widget's setting for its kind.
 */
package app.widget

import com.daldatix.earthbeat.widget.WidgetConfigActivity
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import widget.WidgetKind

class SelectionHandler(private val activity: WidgetConfigActivity, private val widgetId: Int, private val kind: WidgetKind) : (String) -> Unit {

    override fun invoke(selected: String) {
        // This is tied to the activity's lifecycle, so a save still pending at destroy is
        // cancelled.
        activity.lifecycle.coroutineScope.launch {
            activity.saveWidgetSetting(widgetId, kind, selected)
        }
    }
}
