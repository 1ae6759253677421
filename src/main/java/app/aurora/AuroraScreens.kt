/*
 * Builds the aurora forecast screen from composable lambdas stored as vals on one object, so each
 * lambda is created once and shared by every caller. The LazyItemScope lambdas are lazy-list
 * items: a header, two expandable sections and a sources list. The ColumnScope lambdas are section
 * bodies passed to ExpandableSection as content. aboutForecastItem uses descriptionContent, and
 * understandingItem uses aboutForecastDetails. Texts come from stringResource at composition,
 * except the link titles.
 */
package app.aurora

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ColorSwatch
import app.components.HeaderImage
import app.components.InfoRow
import app.zensatra.ZensaTraLink
import app.links.SourcesList
import app.sections.ExpandableSection
import com.daldatix.earthbeat.R

object AuroraScreens {

    /**
     * Header item showing the aurora drawable with the forecast title from resources.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        HeaderImage(R.drawable.header_aurora, 0, null, stringResource(R.string.aurora_forecast))
    }

    /**
     * Body of the about section: one paragraph in the muted onSurfaceVariant color at the small
     * body size.
     */
    val descriptionContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.aurora_forecast_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Collapsible item that wraps the description paragraph above under the about-forecast title.
     */
    val aboutForecastItem: @Composable LazyItemScope.() -> Unit = {
        ExpandableSection(
            title = stringResource(R.string.about_aurora_forecast),
            content = descriptionContent
        )
    }

    /**
     * Body of the understanding section: two title-and-description rows and a legend, centered and
     * stacked 12 dp apart.
     */
    val aboutForecastDetails: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoRow(
                title = stringResource(R.string.color_guide),
                description = stringResource(R.string.color_guide_description)
            )

            InfoRow(
                title = stringResource(R.string.forecast_period),
                description = stringResource(R.string.forecast_period_description)
            )

            // The legend has its own column with Top arrangement, so its heading and swatch row
            // stay together instead of taking the outer 12 dp gaps.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.intensity_indicators),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first swatch pairs with the normal label and the second with the intense
                    // label. Their ARGB values are fixed here rather than taken from the theme.
                    ColorSwatch(
                        color = Color(0xFF4CAF50),
                        label = stringResource(R.string.aurora_normal)
                    )
                    ColorSwatch(
                        color = Color(0xFFF44336),
                        label = stringResource(R.string.aurora_intense)
                    )
                }
            }
        }
    }

    val understandingItem: @Composable LazyItemScope.() -> Unit = {
        ExpandableSection(
            title = stringResource(R.string.understanding_the_forecast),
            content = aboutForecastDetails
        )
    }

    /**
     * Sources item listing three links in this order. Their titles are literal strings rather than
     * resources, so they read the same in every locale.
     */
    val zensaTraItem: @Composable LazyItemScope.() -> Unit = {
        SourcesList(
            links = listOf(
                ZensaTraLink(
                    title = "How the aurora forecast works",
                    url = "https://docs.example/science/aurora-forecast/"
                ),
                ZensaTraLink(
                    title = "The Kp index, explained",
                    url = "https://docs.example/science/kp-index/"
                ),
                ZensaTraLink(
                    title = "What geomagnetic storms do",
                    url = "https://docs.example/science/geomagnetic-storms/"
                )
            )
        )
    }
}
