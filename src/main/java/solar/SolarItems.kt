/*
 * Holds three composable item lambdas for the Sun tab's list. SunScreen hands headerItem to
 * ImageTab and adds infoItem and footerItem with item(content = ...) after the three image panels.
 * Each is already a LazyItemScope.() -> Unit value, so it can be passed as it stands without a
 * wrapping lambda.
 */
package solar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.links.SourcesList
import app.zensatra.ZensaTraLink
import com.daldatix.earthbeat.R
import components.DataCard

/** The fixed items of the Sun tab around its image cards. */
object SolarItems {

    /**
     * The title is the tab's own name string.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tab_sun),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.headlineSmall
        )
    }

    val infoItem: @Composable LazyItemScope.() -> Unit = {
        DataCard(title = stringResource(R.string.live_solar_title)) {
            // The body text uses onSurfaceVariant and bodySmall, the muted style under the card's
            // title.
            Text(
                text = stringResource(R.string.live_solar_info),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    val footerItem: @Composable LazyItemScope.() -> Unit = {
        DataCard(title = stringResource(R.string.attribution)) {
            // Lists one source; more sources go into this list as further ZensaTraLink entries.
            SourcesList(
                links = listOf(
                    ZensaTraLink(title = stringResource(R.string.attribution_noaa), url = "https://www.swpc.noaa.gov")
                )
            )
        }
    }
}
