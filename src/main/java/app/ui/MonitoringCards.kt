package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.ChartPlotInsets
import app.chart.TomskImageUrls
import app.image.RemoteImage
import app.jallania.JallaniaUiState
import com.daldatix.earthbeat.R

/**
 * What MonitoringScreenContent reads: [refreshKey], which cache-busts the station images;
 * [imageUrls], the Tomsk image URLs; and the Cumiana clock label the geophone card shows.
 */
data class MonitoringUiState(val refreshKey: Int, val imageUrls: TomskImageUrls, val currentTime: String) {
    companion object {
        /** From a screen's state, a CumianaUiState or a JallaniaUiState. */
        fun of(state: Any?): MonitoringUiState =
            if (state is JallaniaUiState) MonitoringUiState(state.refreshKey, TomskImageUrls(), "")
            else (state as CumianaUiState).let { MonitoringUiState(it.refreshKey, TomskImageUrls(), it.currentTime) }
    }
}

/** Keeps the items a list builder adds, in order, so one can be shown on its own. */
internal class ItemRecorder : LazyListScope {
    val items = ArrayList<@Composable LazyItemScope.() -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items += content
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        repeat(count) { index -> items += { itemContent(index) } }
    }

    @ExperimentalFoundationApi
    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items += content
    }
}

/**
 * A station image across the card (at least 120 dp tall while it loads); a tap writes its URL into
 * [onAction] (the lightbox).
 */
@Composable
fun VlfImage(imageUrl: String, onAction: MutableState<String?>) {
    RemoteImage(imageUrl, null, Modifier.heightIn(min = 120.dp).padding(top = 8.dp).clickable { onAction.value = imageUrl })
}

/** The geophone trace, with the station's live clock under it. */
@Composable
fun GeophoneImage(imageUrl: String, onAction: MutableState<String?>, dataState: State<MonitoringUiState>) {
    RemoteImage(
        imageUrl,
        stringResource(R.string.geophone_trace),
        Modifier.heightIn(min = 120.dp).padding(top = 8.dp).clickable { onAction.value = imageUrl }
    )
    Text(
        text = stringResource(R.string.current_cumiana_time) + ": " + dataState.value.currentTime,
        modifier = Modifier.padding(top = 4.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun StatusCard(message: String, contentDescription: String, onClick: () -> Unit) {
    RemoteImage(message, contentDescription, Modifier.clickable(onClick = onClick))
}

/** A chart image across the card; a tap calls [onClick]. The whole image shows, so [plotInsets] goes unused. */
@Composable
fun SchumannChart(
    imageUrl: String,
    contentDescription: String,
    plotInsets: ChartPlotInsets,
    modifier: Modifier?,
    onClick: () -> Unit,
) {
    RemoteImage(imageUrl, contentDescription, (modifier ?: Modifier).clickable(onClick = onClick))
}

/** The images side by side, one a page; a tap passes the page's URL. */
@Composable
fun ImagePager(
    imageUrls: List<String>,
    contentDescription: String,
    modifier: Modifier?,
    onImageClicked: (String) -> Unit,
) {
    HorizontalPager(state = rememberPagerState { imageUrls.size }, modifier = modifier ?: Modifier) { page ->
        RemoteImage(imageUrls[page], contentDescription, Modifier.clickable { onImageClicked(imageUrls[page]) })
    }
}

@Composable
fun TimespanDescription() {
    Spacer(Modifier.height(2.dp))
    Text(
        text = stringResource(R.string.updates_every_3_hours),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall,
    )
}
