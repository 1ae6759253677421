/*
 * Holds the Kp-Index tab's fixed rows as LazyItemScope lambdas stored in vals, so each is created
 * once and KpIndexScreen passes the same instance to ImageTab's header or to item(...). The header
 * is a headline; the other three are DataCards with an info text or a links list.
 */
package quarano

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

/** The fixed items of the Kp-Index tab around its image cards. */
object KpIndexItems {

    /**
     * Used as ImageTab's header argument, not through item(...) like the other three.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.tab_kp_index),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.headlineSmall
        )
    }

    val aboutKpItem: @Composable LazyItemScope.() -> Unit = {
        DataCard(title = stringResource(R.string.live_geomagnetic_title)) {
            Text(
                text = stringResource(R.string.live_geomagnetic_info),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /** The articles on the Kp index and geomagnetic storms (the aurora tab lists them too). */
    val deeperItem: @Composable LazyItemScope.() -> Unit = {
        DataCard(title = stringResource(R.string.deeper_knowledge)) {
            // These link titles are fixed English strings, unlike the footer's, which come from
            // string resources.
            SourcesList(
                links = listOf(
                    ZensaTraLink(title = "The Kp index, explained", url = "https://docs.example/science/kp-index/"),
                    ZensaTraLink(title = "What geomagnetic storms do", url = "https://docs.example/science/geomagnetic-storms/")
                )
            )
        }
    }

    /**
     * KpIndexScreen adds this item without a key, unlike about_kp and deeper.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        DataCard(title = stringResource(R.string.attribution)) {
            // Titles are localized resources; the URLs are fixed.
            SourcesList(
                links = listOf(
                    ZensaTraLink(title = stringResource(R.string.attribution_gfz), url = "https://www.gfz-potsdam.de"),
                    ZensaTraLink(title = stringResource(R.string.attribution_noaa), url = "https://www.swpc.noaa.gov")
                )
            )
        }
    }
}
