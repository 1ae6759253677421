/*
 * Renders a select field over (value, label) pairs. content() draws an outlined anchor showing the
 * chosen label, with a menu that drops below it. menuContent() gives the same items, with a check
 * on the selected one, for any column-based menu. Both share expandedState: the anchor toggles it,
 * and every pick or dismissal resets it to false. Picks are reported through onOptionSelected with
 * the value, never the label.
 */
package app.notifications.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DropdownMenuContent(
    private val options: List<Pair<String, String>>,
    private val selectedOption: String,
    private val onOptionSelected: (String) -> Unit,
    private val expandedState: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ExposedDropdownMenuBoxScope.content() {
        // The surface and its border both use an 8 dp corner radius, so the outline follows the
        // surface's rounded edge.
        val shape = RoundedCornerShape(8.dp)
        Surface(
            onClick = remember { { expandedState.value = !expandedState.value } },
            modifier = Modifier
                .menuAnchor()
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)),
            shape = shape,
            color = Color.Transparent
        ) {
            // The anchor shows the label paired with the selected value and falls back to the raw
            // value: with options [("10", "10 min")], "10" shows "10 min" but "15" shows "15".
            // expandedState is passed on so the arrow icon follows the menu.
            SwitchRowContent(options.firstOrNull { it.first == selectedOption }?.second ?: selectedOption, expandedState).content()
        }
        // The menu is shown only while expandedState is true; tapping outside it sets the flag
        // back to false.
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = remember { { expandedState.value = false } },
            modifier = Modifier.widthIn(min = 180.dp)
        ) {
            // Each item passes its value, not its label, to onOptionSelected and then closes the
            // menu.
            options.forEach { (value, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        onOptionSelected(value)
                        expandedState.value = false
                    }
                )
            }
        }
    }

    // Menu items where the currently selected value is marked with a leading icon.
    @Composable
    fun ColumnScope.menuContent() {
        options.forEach { (value, label) ->
            DropdownMenuItem(
                text = { Text(label) },
                onClick = {
                    onOptionSelected(value)
                    expandedState.value = false
                },
                leadingIcon = if (value == selectedOption) {
                    { Icon(Icons.Default.Check, contentDescription = null) }
                } else {
                    // A null leadingIcon leaves unselected rows without an icon.
                    null
                }
            )
        }
    }
}
