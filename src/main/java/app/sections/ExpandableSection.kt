package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled section that opens and closes on a tap of its title, closed at first; the section
 * itself is [app.quarano.ExpandableSection], which leaves the open state to its caller.
 */
@Composable
fun ExpandableSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    app.quarano.ExpandableSection(
        color = MaterialTheme.colorScheme.primary,
        expanded = expanded,
        onToggle = { expanded = !expanded },
        header = { Text(text = title, style = MaterialTheme.typography.titleSmall) },
        content = { Column(modifier = Modifier.fillMaxWidth().padding(12.dp), content = content) }
    )
}
