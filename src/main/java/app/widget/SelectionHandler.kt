package app.widget

import com.daldatix.earthbeat.widget.WidgetConfigActivity
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

class SelectionHandler(private val activity: WidgetConfigActivity, private val widgetId: Int, private val onConfirm: SettingsStore) : (String) -> Unit {

    override fun invoke(selected: String) {
        // Runs in the activity's lifecycle scope, so the save is cancelled if the activity is
        // destroyed first.
        activity.lifecycle.coroutineScope.launch {
            saveWidgetSetting(activity, widgetId, onConfirm, selected)
        }
    }
}
