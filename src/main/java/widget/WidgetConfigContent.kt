/*
 * Shows the screen for picking one widget's option: a scrollable radio list built from entries.
 * The choice lives in local Compose state while the user taps rows. Only the confirm button's
 * click hands the chosen entry name to a SelectionHandler built for this activity, widget id and
 * kind.
 */
package widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widget.SelectionHandler
import app.widget.confirmButtonContent
import com.daldatix.earthbeat.widget.WidgetConfigActivity

/**
 * The options of one widget kind as a radio list ([entries] are pairs of entry name and the text
 * shown), [current] selected first, and a confirm button that saves the selected name for
 * [appWidgetId].
 */
@Composable
fun WidgetConfigContent(
    kind: WidgetKind,
    entries: List<Pair<String, String>>,
    current: String,
    activity: WidgetConfigActivity,
    appWidgetId: Int,
) {
    // Starts at current. If current is not among the entry names, no row shows as selected until
    // the user taps one.
    var selected by remember { mutableStateOf(current) }
    // Keyed on all three inputs, so a new handler is built only when one of them changes, not on
    // every recomposition.
    val onConfirm = remember(activity, appWidgetId, kind) { SelectionHandler(activity, appWidgetId, kind) }
    Surface(modifier = Modifier.fillMaxSize()) {
        // verticalScroll keeps the confirm button reachable when the list is taller than the
        // screen.
        Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text("Choose what the widget shows", style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(8.dp))
            // Both the row, through selectable, and its radio button set the same state, so a tap
            // anywhere on the row picks that entry. Because rows are matched by name, two entries
            // that share a name would show as selected together.
            entries.forEach { (name, label) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = name == selected, onClick = { selected = name })
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = name == selected, onClick = { selected = name })
                    Text(label)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = { onConfirm(selected) }, modifier = Modifier.fillMaxWidth(), content = confirmButtonContent)
        }
    }
}
