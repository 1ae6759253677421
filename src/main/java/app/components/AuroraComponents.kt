/*
 * Two small composables for text rows and legend rows. InfoRow stacks a title over a centred
 * description, and ColorSwatch puts a 12 dp colour dot beside a label. Both take their colours and
 * type styles from the surrounding MaterialTheme rather than from parameters.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A titled paragraph, centred, as the aurora tab's about section lists them. */
@Composable
fun InfoRow(title: String, description: String) {
    // The column centres both texts, but only the description also sets TextAlign.Center, so only
    // it keeps each wrapped line centred.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The description is styled a step quieter than the title: onSurfaceVariant and bodySmall,
        // against onSurface, bodyMedium and SemiBold.
        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** A colour dot with its [label] beside it. */
@Composable
fun ColorSwatch(color: Color, label: String) {
    // Vertical centring keeps the dot level with the middle of the label's line; 6 dp separates
    // them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box has no content, so size alone sets its 12 dp extent, and the CircleShape
        // background paints it as a filled dot.
        Box(modifier = Modifier.size(12.dp).background(color, CircleShape))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
