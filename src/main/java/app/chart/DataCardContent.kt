/*
 * Builds the bodies of three data cards as ColumnScope content lambdas for a card to host. Each
 * takes isSubscribed and onSubscribe. For subscribers it shows the content alone. For others it
 * adds locked values or a blurred, locked image, plus a primary-colored prompt whose tap calls
 * onSubscribe. The lambdas hold no state of their own and read strings and theme values each time
 * they compose.
 */
package app.chart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.components.BurstValueItem
import app.image.RemoteImage
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.SchumannData

/** Burst card body: the three burst values, locked and followed by a subscribe prompt for non-subscribers. */
internal fun burstCardContent(
    schumannData: SchumannData,
    isSubscribed: Boolean,
    onSubscribe: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The same locked flag goes to all three burst items, and weight 1 gives each an equal
        // third of the row.
        val isLocked = !isSubscribed
        BurstValueItem(stringResource(R.string.burst_10_min), schumannData.tenMinBurst, isLocked, Modifier.weight(1.0f))
        BurstValueItem(stringResource(R.string.burst_30_min), schumannData.thirtyMinBurst, isLocked, Modifier.weight(1.0f))
        BurstValueItem(stringResource(R.string.burst_60_min), schumannData.sixtyMinBurst, isLocked, Modifier.weight(1.0f))
    }
    if (!isSubscribed) {
        // clickable comes before padding, so the 8 dp gap above the prompt is part of its tap
        // area. fillMaxWidth stretches that area across the card.
        Text(
            text = stringResource(R.string.subscribe_burst),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onSubscribe).padding(top = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** Analysis card body: the analysis text, a subscribe prompt for non-subscribers and the update interval note. */
internal fun analysisCardContent(
    analysisText: AnnotatedString,
    isSubscribed: Boolean,
    onSubscribe: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val bodyStyle = MaterialTheme.typography.bodyMedium
    Text(
        text = analysisText,
        color = MaterialTheme.colorScheme.onSurface,
        style = bodyStyle.copy(lineHeight = MaterialTheme.typography.bodyMedium.fontSize * 1.6)
    )
    if (!isSubscribed) {
        // Unlike the burst prompt this one is not full width, so only the text and its top padding
        // respond to taps.
        Text(
            text = stringResource(R.string.subscribe_full_analysis),
            modifier = Modifier.clickable(onClick = onSubscribe).padding(top = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
    Text(
        text = stringResource(R.string.updates_every_3_hours),
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        style = MaterialTheme.typography.labelSmall
    )
}

/** Weekly overview card body: the overview image, blurred and overlaid with a lock for non-subscribers. */
internal fun weeklyOverviewCardContent(
    imageUrl: String,
    isSubscribed: Boolean,
    onSubscribe: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.weekly_overview_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(Modifier.height(8.dp))
    Box(
        modifier = if (!isSubscribed) Modifier.clickable(onClick = onSubscribe) else Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only the image is blurred for non-subscribers; the lock overlay drawn after it stays
        // sharp.
        RemoteImage(
            imageUrl,
            stringResource(R.string.weekly_overview_content_desc),
            if (!isSubscribed) Modifier.blur(5.dp) else Modifier
        )
        // Drawn after the image, the lock column sits on top of it, centered by the Box's
        // contentAlignment.
        if (!isSubscribed) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = stringResource(R.string.locked),
                    modifier = Modifier.size(30.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
                Spacer(Modifier.height(8.dp))
                // This text has no click handler of its own. Taps on it reach the Box's clickable,
                // which is set only when the user is not subscribed.
                Text(
                    text = stringResource(R.string.subscribe_weekly_archive),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
