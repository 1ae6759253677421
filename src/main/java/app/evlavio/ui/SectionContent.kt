/*
 * Wraps three different UI sections behind one callable object. Each public constructor fixes an
 * internal kind code and stores two untyped payloads, and invoke() casts them back for that kind
 * before composing. Kind 0 draws a title and description row, kind 1 renders the activity's main
 * content from two view-model flows, and kind 2 hands off to a widget card.
 */
package app.evlavio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.MainActivity
import com.daldatix.earthbeat.data.model.SchumannData
import main.MainContent
import theme.AppTheme
import app.widget.EarthbeatWidget

/**
 * The payloads are typed Any? so one class can carry every kind's pair. Keeping this constructor
 * private ensures each kind is built only with the payload types its invoke branch casts to.
 */
class SectionContent private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val enabled: Boolean,
    private val secondary: Any?
) {
    /**
     * Kind 1 stores the activity in primary and the kind string in secondary, which is the reverse
     * of the parameter order.
     */
    constructor(activity: MainActivity, kind: String, enabled: Boolean) : this(1, activity, enabled, kind)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val title = primary as String
                val description = secondary as String
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width left after the 24dp icon and
                    // the 14dp spacing, so long descriptions wrap instead of pushing the icon out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleSmall,
                            color = if (enabled) {
                                MaterialTheme.colorScheme.onSurface
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            }
                        )
                        Text(
                            text = description,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // Both branches draw the same icon and differ only in tint: primary when
                    // enabled, or the outline variant at 40% alpha when disabled.
                    if (enabled) {
                        Icon(
                            bb.g_2.t(),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    } else {
                        Icon(
                            bb.g_2.t(),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)
                        )
                    }
                }
            }
            1 -> {
                val activity = primary as MainActivity
                val kind = secondary as String
                // collectAsState subscribes for as long as this section stays in composition. The
                // State holders themselves, rather than their current values, are handed to
                // MainContent.
                val primaryState = activity.viewModel.primaryFlow.collectAsState()
                val secondaryState = activity.viewModel.secondaryFlow.collectAsState()
                AppTheme(false, false) {
                    MainContent(kind, enabled, primaryState, secondaryState)
                }
            }
            else -> {
                val widget = primary as EarthbeatWidget
                // The cast allows null, so a missing reading is passed through to schumannCard
                // unchanged.
                val reading = secondary as SchumannData?
                widget.schumannCard(enabled, reading)
            }
        }
    }

    /**
     * Kind 0 stores the title in primary and the description in secondary.
     */
    constructor(title: String, description: String, enabled: Boolean) : this(0, title, enabled, description)

    constructor(widget: EarthbeatWidget, enabled: Boolean, reading: SchumannData?) : this(2, widget, enabled, reading)
}
