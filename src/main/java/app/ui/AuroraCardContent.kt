package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import components.DataCard
import com.daldatix.earthbeat.R

// The aurora tab's forecast cards (moved here from WeatherCardContent.kt, whose other cards
// belong to the Cumiana and Jallania tabs): each card shows the image at sourceKey, and a tap
// puts sourceKey into dataState, the tab's lightbox.

/**
 * Unlike the ColumnScope builders, this returns a whole lazy-list item. It wraps its own DataCard
 * and has no description text.
 */
internal fun northernHemisphereForecastItem(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    DataCard(stringResource(R.string.northern_hemisphere_forecast)) {
        // Because remember is keyed on sourceKey, recomposition reuses one click lambda until the
        // key changes.
        SourceActionButton(
            sourceKey,
            stringResource(R.string.northern_hemisphere_content_desc),
            onClick = remember(sourceKey) {
                { dataState.value = sourceKey }
            }
        )
    }
}

/**
 * Mirrors the northern item; only the title and content-description resources differ.
 */
internal fun southernHemisphereForecastItem(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    DataCard(stringResource(R.string.southern_hemisphere_forecast)) {
        SourceActionButton(
            sourceKey,
            stringResource(R.string.southern_hemisphere_content_desc),
            onClick = remember(sourceKey) {
                { dataState.value = sourceKey }
            }
        )
    }
}

/**
 * The card title and the button label come from the same string resource.
 */
internal fun fullEarthAuroraMapItem(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    DataCard(stringResource(R.string.full_earth_aurora_map)) {
        SourceActionButton(
            sourceKey,
            stringResource(R.string.full_earth_aurora_map),
            onClick = remember(sourceKey) {
                { dataState.value = sourceKey }
            }
        )
    }
}
