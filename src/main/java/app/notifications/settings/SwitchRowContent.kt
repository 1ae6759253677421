/*
 * Draws the anchor row of a dropdown field: the current label followed by an arrow that follows
 * checkedState. DropdownMenuContent passes its expandedState here, so one flag both opens the menu
 * and turns the arrow.
 */
package app.notifications.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SwitchRowContent(
    private val label: String,
    private val checkedState: MutableState<Boolean>
) {
    // Anchor row of the dropdown: current label followed by the expand/collapse arrow.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun content() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is fixed at construction, which is why DropdownMenuContent builds a new
            // instance each time it composes.
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(4.dp))
            // Reading checkedState.value here recomposes the row when the flag flips, so the arrow
            // rotates as the menu opens or closes.
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = checkedState.value)
        }
    }
}
