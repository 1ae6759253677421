/*
 * Draws one cell of the burst card as a label stacked over either the burst's percentage or a lock
 * icon. Locking replaces only the value, so a locked cell keeps the same heading as an unlocked
 * one.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.BurstData

/** One burst value of the Tomsk burst card: the window's [label] over its percentage, or a lock while [isLocked]. */
@Composable
fun BurstValueItem(label: String, burst: BurstData, isLocked: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = label, style = MaterialTheme.typography.labelMedium)
        if (isLocked) {
            // The lock gets a content description from resources, so a screen reader announces the
            // locked state where the number would be.
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = stringResource(R.string.locked),
                modifier = Modifier.size(24.dp)
            )
        } else {
            // The value is inserted as its string form with a percent sign appended, with no
            // rounding or locale formatting.
            Text(text = "${burst.value}%", style = MaterialTheme.typography.titleLarge)
        }
    }
}
