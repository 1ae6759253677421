/*
 * Builds panels that show remote images under optional faded description text, plus a paywall
 * block with subscribe and restore buttons. Each image URL goes through resolveImageUrl. Each
 * image composable reports back through onImageLoadingUpdate, whose lambda folds the reported URL
 * and ImageInfo into the shared imageUrlsState map, so one MutableState collects results from
 * every panel it is passed to. The ColumnScope composables draw the panel bodies. Each
 * LazyListScope function adds exactly one list item that wraps a body in a titled DataCard.
 */
package app.quarano.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import app.ui2.PaywallUiState
import components.DataCard

/**
 * Draws a description in bodySmall at 60% alpha of onSurface, then two images, each titled by
 * WavelengthLabel with 12.dp.
 */
@Composable
@Suppress("unused")
internal fun ColumnScope.MagnetospherePanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        stringResource(R.string.magnetosphere_section_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )

    // The lambda treats a null map as empty and adds the reported pair with +, which builds a new
    // map and replaces any entry with the same key. Assigning that map to imageUrlsState.value
    // makes readers of the state recompose. Example: starting from null, a report for URL A gives
    // {A=info1}, and a later report for A gives {A=info2}, never two entries.
    ImageSection(
        title = WavelengthLabel(Modifier, 12.dp, R.string.magnetosphere_velocity),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/geospace/velocity/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )

    // Uses the same merge lambda, so both images write into one map keyed by whatever URL each
    // load reports.
    ImageSection(
        title = WavelengthLabel(Modifier, 12.dp, R.string.magnetosphere_density),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/geospace/density/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Same layout as the magnetosphere body for two JPEG feeds. Any panels given the same
 * imageUrlsState add their entries to one map.
 */
@Composable
@Suppress("unused")
internal fun ColumnScope.LascoPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        stringResource(R.string.lasco_section_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )

    ImageSection(
        title = WavelengthLabel(Modifier, 12.dp, R.string.lasco_c2),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/lasco-c2/latest.jpg"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )

    ImageSection(
        title = WavelengthLabel(Modifier, 12.dp, R.string.lasco_c3),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/lasco-c3/latest.jpg"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

@Composable
@Suppress("unused")
internal fun ColumnScope.SuviPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        text = stringResource(R.string.suvi_section_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall,
    )
    // The title formats suvi_wavelength_title with two arguments, a band string and a
    // WavelengthLabel value, here "131" and the label from suvi_131_wavelength. The band string
    // and the URL path are written out separately in each call, so changing one does not change
    // the other.
    ImageSection(
        title = stringResource(R.string.suvi_wavelength_title, "131", WavelengthLabel(Modifier, 12.dp, R.string.suvi_131_wavelength)),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/suvi/primary/131/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) },
    )

    ImageSection(
        title = stringResource(R.string.suvi_wavelength_title, "195", WavelengthLabel(Modifier, 12.dp, R.string.suvi_195_wavelength)),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/suvi/primary/195/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) },
    )

    ImageSection(
        title = stringResource(R.string.suvi_wavelength_title, "284", WavelengthLabel(Modifier, 12.dp, R.string.suvi_284_wavelength)),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/suvi/primary/284/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) },
    )

    ImageSection(
        title = stringResource(
            R.string.suvi_wavelength_title,
            "304",
            WavelengthLabel(Modifier, 12.dp, R.string.suvi_304_wavelength)
        ),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/suvi/primary/304/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) },
    )
}

/**
 * Uses ImageCard rather than ImageSection and puts an 8.dp Spacer under the description.
 */
@Composable
@Suppress("unused")
internal fun ColumnScope.DregionPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        stringResource(R.string.d_region_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    ImageCard(
        title = stringResource(R.string.d_region_absorption),
        imageUrl = resolveImageUrl("https://services.swpc.noaa.gov/images/animations/d-rap/global/latest.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Has no description text; the single card's title is the same hp60_nowcast string that
 * Hp60NowcastPanel passes to its DataCard.
 */
@Composable
internal fun ColumnScope.Hp60Panel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    ImageCard(
        title = stringResource(R.string.hp60_nowcast),
        imageUrl = resolveImageUrl("https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp60_bar.gif"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Mirrors Hp60Panel, differing only in title resource and URL.
 */
@Composable
internal fun ColumnScope.Hp30Panel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    ImageCard(
        title = stringResource(R.string.hp30_nowcast),
        imageUrl = resolveImageUrl("https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp30_bar.gif"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Body used by KpIndexForecastPanel: description, 8.dp gap, then one card titled
 * kp_index_forecast.
 */
@Composable
internal fun ColumnScope.KpIndex2Panel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        stringResource(R.string.kp_forecast_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))

    ImageCard(
        title = stringResource(R.string.kp_index_forecast),
        imageUrl = resolveImageUrl("https://quarano.gfz-potsdam.de/fileadmin/Kp-Forecast/KP_ENSEMBLE_LAST_PAGER_SWIFT.png"),
        onImageLoadingUpdate = { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Shares its name with the LazyListScope KpIndexPanel, so which function a call reaches depends on
 * the receivers in scope.
 */
@Composable
internal fun ColumnScope.KpIndexPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    Text(
        stringResource(R.string.kp_index_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    ImageCard(
        title = stringResource(R.string.current_kp_index),
        imageUrl = resolveImageUrl("https://www-app3.gfz-potsdam.de/kp_index/ql_bar.gif"),
        onImageLoadingUpdate =  { rememberedUrl, info -> imageUrlsState.value =  (imageUrlsState.value ?: emptyMap()) + (rememberedUrl to info) }
    )
}

/**
 * Not composable itself: it only registers one list item, and the item's content runs later during
 * composition, which is why stringResource can be called there. The inner MagnetospherePanel call
 * reaches the ColumnScope overload because DataCard's content supplies a ColumnScope receiver, the
 * innermost one in scope. Without that receiver, the name would resolve to this LazyListScope
 * function.
 */
@Suppress("unused")
internal fun LazyListScope.MagnetospherePanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    item {
        DataCard(
            title = stringResource(R.string.magnetosphere_section_title),
        ) {
            MagnetospherePanel(imageUrlsState)
        }
    }
}

/**
 * Adds one item wrapping the LASCO body; the overload is chosen as in the magnetosphere item.
 */
@Suppress("unused")
internal fun LazyListScope.LascoPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    item {
        DataCard(
            title = stringResource(R.string.lasco_section_title),
        ) {
            LascoPanel(imageUrlsState)
        }
    }
}

/**
 * Adds one item whose single card holds all four SUVI images.
 */
@Suppress("unused")
internal fun LazyListScope.SuviPanel(imageUrlsState: MutableState<Map<String, ImageInfo>?>) {
    item {
        DataCard(
            title = stringResource(R.string.suvi_section_title),
        ) {
            SuviPanel(imageUrlsState)
        }
    }
}

/**
 * The card title is d_region_absorption, the same string passed as the ImageCard title inside
 * DregionPanel.
 */
internal fun LazyListScope.DRegionPanel(
    imageUrlsState: MutableState<Map<String, ImageInfo>?>,
) {
    item {
        DataCard(
            title = stringResource(R.string.d_region_absorption),
        ) {
            DregionPanel(imageUrlsState = imageUrlsState)
        }
    }
}

/**
 * The inner call uses a different name, Hp60Panel, so no overload choice is involved.
 */
internal fun LazyListScope.Hp60NowcastPanel(
    imageUrlsState: MutableState<Map<String, ImageInfo>?>,
) {
    item {
        DataCard(
            title = stringResource(R.string.hp60_nowcast),
        ) {
            Hp60Panel(imageUrlsState = imageUrlsState)
        }
    }
}

internal fun LazyListScope.Hp30NowcastPanel(
    imageUrlsState: MutableState<Map<String, ImageInfo>?>,
) {
    item {
        DataCard(
            title = stringResource(R.string.hp30_nowcast),
        ) {
            Hp30Panel(imageUrlsState = imageUrlsState)
        }
    }
}

/**
 * Pairs the realtime_forecast card title with KpIndex2Panel, whose inner card uses
 * kp_index_forecast.
 */
internal fun LazyListScope.KpIndexForecastPanel(
    imageUrlsState: MutableState<Map<String, ImageInfo>?>,
) {
    item {
        DataCard(
            title = stringResource(R.string.realtime_forecast),
        ) {
            KpIndex2Panel(imageUrlsState = imageUrlsState)
        }
    }
}

/**
 * The inner KpIndexPanel call resolves to the ColumnScope overload through DataCard's receiver, as
 * in the magnetosphere item.
 */
internal fun LazyListScope.KpIndexPanel(
    imageUrlsState: MutableState<Map<String, ImageInfo>?>,
) {
    item {
        DataCard(
            title = stringResource(R.string.current_kp_index),
        ) {
            KpIndexPanel(imageUrlsState = imageUrlsState)
        }
    }
}

/**
 * Takes State rather than a plain PaywallUiState, so reading state.value here subscribes this
 * composable, and a change in isLoading recomposes both buttons. While isLoading is true, both
 * buttons are disabled, so neither onPurchase nor onRestore fires during that time.
 */
@Suppress("unused")
@Composable
internal fun AuroraPaywallContent(state: State<PaywallUiState>, onPurchase: () -> Unit, onRestore: () -> Unit) {
    Column {
        Button(onClick = onPurchase, enabled = !state.value.isLoading) {
            // While loading, a 22.dp spinner with a 2.dp stroke replaces the label and is drawn
            // white whatever the theme.
            if (state.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    stringResource(R.string.subscribe),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        TextButton(onClick = onRestore, enabled = !state.value.isLoading) {
            // The colour is set explicitly: onSurface at 40% alpha while loading, otherwise
            // primary.
            Text(
                stringResource(R.string.restore_purchases),
                color = if (state.value.isLoading) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f) else MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Adds one list item and forwards the same State object, so the content reads the current value on
 * each recomposition.
 */
internal fun LazyListScope.AuroraPaywall(state: State<PaywallUiState>, onPurchase: () -> Unit, onRestore: () -> Unit) {
    item {
        AuroraPaywallContent(state, onPurchase, onRestore)
    }
}
