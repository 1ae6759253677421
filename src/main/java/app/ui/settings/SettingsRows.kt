package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notifications.settings.DropdownMenuContent

/** A settings row: the label, then its control (a switch, step buttons) at the end. */
@Composable
fun SettingsSwitchRow(label: String, control: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        control()
    }
}

/**
 * A settings row choosing one of [options] ((key, label) pairs) from a dropdown; [onSelect] gets
 * the key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSegmentedRow(
    title: String,
    selectedKey: String,
    options: List<Pair<String, String>>,
    onSelect: (String) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }
    SettingsSwitchRow(label = title) {
        // The anchor surface of DropdownMenuContent opens and closes the menu itself.
        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = {}) {
            with(DropdownMenuContent(options, selectedKey, onSelect, expanded)) { content() }
        }
    }
}
