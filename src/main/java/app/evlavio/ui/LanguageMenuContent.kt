/*
 * Draws the anchor and popup list of a dropdown inside an ExposedDropdownMenuBox: a bordered,
 * clickable Surface showing the current label with a trailing arrow, and a menu listing each
 * (code, name) pair. The open/closed flag is the caller's expanded MutableState. The anchor sets
 * it to true, a dismissal sets it to false, and an item click passes that item's code to
 * onLanguageSelected and then sets it to false. The entry whose code equals selectedCode is drawn
 * bold.
 */
package app.evlavio.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Must be called inside an ExposedDropdownMenuBox scope, because menuAnchor and
 * ExposedDropdownMenu come from that receiver. The expanded state must be the same one the
 * enclosing box reads, or the box and this popup would disagree on whether the menu is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LanguageMenuContent(
    expanded: MutableState<Boolean>,
    selectedName: String,
    languages: List<Pair<String, String>>,
    onLanguageSelected: (String) -> Unit,
    selectedCode: String,
) {
    val shape = RoundedCornerShape(8.dp)
    // Anchor showing the currently selected language
    Surface(
        onClick = { expanded.value = true },
        modifier = Modifier
            .menuAnchor()
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)),
        shape = shape,
        color = Color.Transparent,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = selectedName)
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        }
    }
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.widthIn(min = 180.dp),
    ) {
        // Items appear in list order. An empty list gives an empty menu, and if selectedCode
        // matches no code, no item is bold.
        languages.forEach { (code, name) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = name,
                        fontWeight = if (code == selectedCode) FontWeight.Bold else FontWeight.Normal,
                    )
                },
                onClick = {
                    onLanguageSelected(code)
                    expanded.value = false
                },
            )
        }
    }
}
