/*
 * Renders the live data screen: a pull-to-refresh list of four info cards driven by
 * QuaraNoViewModel's uiState, plus shared building blocks (expandable sections, Kp rows, detail
 * chips, metric charts, Schumann rows) and a level-to-color palette. Data flows one way: the
 * screen collects uiState and hands the whole state and the view model to each card, which calls
 * LiveDataContent with a fixed index, while pull gestures call viewModel.refresh(). Subscription
 * status gates the view: when isSubscribed is false the list is blurred and a LiveDataProCard
 * overlay is drawn over it. Info-text expansion lives locally in showLiveCard, while
 * ExpandableSection leaves its expanded state to the caller.
 */
package app.quarano

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.tabs.LocalScrollToTop
import com.daldatix.earthbeat.R

/**
 * Palette for levels 1 to 4; colorForLevel is the only lookup, so any level outside that range
 * falls back to the gray level-1 color.
 */
private val colorLevel1 = Color(0xFFBBBBBB)
private val colorLevel2 = Color(0xFFFFD600)
private val colorLevel3 = Color(0xFFFF5252)
private val colorLevel4 = Color(0xFF69F0AE)
val colorCalm = Color(0xFF00E5A0)

/**
 * Maps a level to its color by exact match; 0, negatives and anything above 4 take the else
 * branch, e.g. level 7 renders the same gray as level 1.
 */
fun colorForLevel(level: Int): Color = when (level) {
    1 -> colorLevel1
    2 -> colorLevel2
    3 -> colorLevel3
    4 -> colorLevel4
    else -> colorLevel1
}
val colorImf = Color(0xFF4D80FF)
/**
 * X-ray reuses the level-2 yellow, and the xray chart line in showMetricList reads colorLevel2
 * directly, so both change together only through colorLevel2.
 */
val colorXray = colorLevel2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuaraNoScreen(
    viewModel: QuaraNoViewModel = hiltViewModel(),
    onOpenPaywall: () -> Unit
) {
    // collectAsState recomposes the screen each time the view model emits a new LiveDataUiState.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    // Shared mutable flag supplied through a composition local; setting it to true asks this
    // screen to scroll its list to the top.
    val scrollToTop = LocalScrollToTop.current

    // Scroll the list back to the top when requested
    LaunchedEffect(scrollToTop.value) {
        // The effect also restarts when the flag flips back to false, so this check skips that
        // pass; resetting the flag after scrolling lets the next true value restart the effect,
        // since LaunchedEffect reruns only when its key changes.
        if (scrollToTop.value) {
            listState.animateScrollToItem(0)
            scrollToTop.value = false
        }
    }

    // Box draws its children in order, so the paywall overlay declared after the list is painted
    // on top of the blurred content.
    Box(modifier = Modifier.fillMaxSize()) {

        // Content is blurred for unsubscribed users
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier
                .fillMaxSize()
                .then(if (!uiState.isSubscribed) Modifier.blur(3.dp) else Modifier)
        ) {
            // Cards appear as solar, geomagnetic, GCP, Schumann; the index each one passes to
            // LiveDataContent does not follow this screen order.
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                item { showSolarCard(uiState, viewModel) }
                item { showGeomagneticCard(uiState, viewModel) }
                item { showGcpCard(uiState, viewModel) }
                item { showSchumannCard(uiState, viewModel) }
            }
        }

        // Paywall hint for unsubscribed users
        if (!uiState.isSubscribed) {
            // Full-size box centering the upgrade card over the middle of the blurred list.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Surface(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    shape = RoundedCornerShape(16.dp),
                    tonalElevation = 8.dp,
                    shadowElevation = 8.dp
                ) {
                    LiveDataProCard(onOpenPaywall)
                }
            }
        }
    }
}

@Composable
fun showSolarCard(
    viewModelState: LiveDataUiState,
    viewModel: QuaraNoViewModel
) {
    showLiveCard(
        title = stringResource(R.string.live_solar_title),
        infoText = stringResource(R.string.live_solar_info)
    ) {
        Column {
            // Index 3 selects this card's content inside LiveDataContent; across the four cards
            // each of 0 to 3 is used exactly once.
            LiveDataContent(3, viewModelState, viewModel)
        }
    }
}

@Composable
fun showGcpCard(
    viewModelState: LiveDataUiState,
    viewModel: QuaraNoViewModel
) {
    showLiveCard(
        title = stringResource(R.string.live_gcp_title),
        infoText = stringResource(R.string.live_gcp_info)
    ) {
        Column {
            LiveDataContent(0, viewModelState, viewModel)
        }
    }
}

@Composable
fun showSchumannCard(
    viewModelState: LiveDataUiState,
    viewModel: QuaraNoViewModel
) {
    showLiveCard(
        title = stringResource(R.string.live_schumann_title),
        infoText = stringResource(R.string.live_schumann_info)
    ) {
        Column {
            LiveDataContent(2, viewModelState, viewModel)
        }
    }
}

@Composable
fun showGeomagneticCard(
    viewModelState: LiveDataUiState,
    viewModel: QuaraNoViewModel
) {
    showLiveCard(
        title = stringResource(R.string.live_geomagnetic_title),
        infoText = stringResource(R.string.live_geomagnetic_info)
    ) {
        Column {
            LiveDataContent(1, viewModelState, viewModel)
        }
    }
}

@Composable
fun showLiveCard(
    title: String,
    infoText: String,
    content: @Composable () -> Unit
) {
    // Held with remember, so the toggle survives recomposition but resets when LazyColumn disposes
    // the item, for example after it scrolls far off screen.
    var expanded by remember { mutableStateOf(false) }
    LiveCard(
        title = title,
        action = {
            IconButton(onClick = { expanded = !expanded }) {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null
                )
            }
        }
    ) {
        // Info text sits above the card body only while expanded; content() is drawn in both
        // states.
        if (expanded) {
            Text(
                text = infoText,
                style = MaterialTheme.typography.bodySmall
            )
        }
        content()
    }
}

@Composable
fun ExpandableSection(
    color: Color,
    expanded: Boolean,
    onToggle: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The chevron icon points down at 0 degrees when open and rotates to -90 degrees, pointing
    // right, when closed, animating between the two.
    val rotation by animateFloatAsState(
        if (expanded) 0f else -90f,
        label = "chevron"
    )
    // Background tint doubles from 4% to 8% alpha of the section color when expanded, giving open
    // sections a stronger fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(color.copy(alpha = if (expanded) 0.08f else 0.04f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggle() }
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Colored accent bar
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .background(color)
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the header all width left after the accent bar, spacer and 16dp
            // chevron, which pushes the chevron to the row's end.
            Box(Modifier.weight(1f)) {
                header()
            }
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(rotation),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
            )
        }
        // Expand and fade run together over 300 ms in both directions; content leaves composition
        // once the exit animation finishes.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(animationSpec = tween(300)) + fadeIn(
                animationSpec = tween(300)
            ),
            exit = shrinkVertically(animationSpec = tween(300)) + fadeOut(
                animationSpec = tween(300)
            )
        ) {
            content()
        }
    }
}

@Composable
fun showKpItem(
    kpText: String,
    color: Color,
    statusText: String?,
    detailText: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 90dp label column keeps Kp values lined up across rows; the value text then takes
        // the remaining width before the chips.
        Text(
            text = "Kp",
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.width(90.dp)
        )
        Text(
            text = kpText,
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f)
        )
        // The spacer only follows the status chip, so a lone detail chip has no leading gap, and
        // two chips sit 4dp apart.
        if (statusText != null) {
            drawDetailLine(statusText, color)
            Spacer(Modifier.width(4.dp))
        }
        if (detailText != null) {
            drawDetailLine(detailText, color)
        }
    }
}

@Composable
fun drawDetailLine(detail: String, lineColor: Color) {
    // Chip background is the text color at 12% alpha, so the chip tint always follows whatever
    // level color the caller passes.
    Text(
        text = detail,
        color = lineColor,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelSmall,
        modifier = Modifier
            .background(lineColor.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    )
}

@Composable
fun showMetricList(
    panel: LiveDataUiState,
    cardKey: String
) {
    // Loading wins over data: while isLoadingGeoHistory is true the spinner shows in a 65dp box
    // even if older history exists.
    if (panel.isLoadingGeoHistory) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        return
    }
    // Null history shows the empty-state text and returns early from the composable.
    val data = panel.quaraNoHistory ?: run {
        showNoData()
        return
    }
    // An unrecognized cardKey gives an empty list, which falls through to showNoData below;
    // two-line cards draw their second line as a translucent version of the first line's color.
    val lines = when (cardKey) {
        "kp" -> listOf(
            ChartLine(
                "Kp",
                "",
                Color(0xFF4CAF50),
                data.kp,
                "%.1f",
                KpValueFormatter()
            )
        )

        "solarwind" -> listOf(
            ChartLine(
                "Speed",
                "km/s",
                Color(0xFFFF9800),
                data.solarWindSpeed,
                "%.0f"
            ),
            ChartLine(
                "Density",
                "p/cm³",
                Color(0xFFFF9800).copy(alpha = 0.7f),
                data.solarWindDensity,
                "%.1f"
            )
        )

        "imf" -> listOf(
            ChartLine(
                "Bz",
                "nT",
                colorImf,
                data.bz,
                "%.1f"
            ),
            ChartLine(
                "Bt",
                "nT",
                colorImf.copy(alpha = 0.6f),
                data.bt,
                "%.1f"
            )
        )

        "proton" -> listOf(
            ChartLine(
                "Proton",
                "pfu",
                Color(0xFFFF5252),
                data.proton,
                "%.2f"
            )
        )

        "xray" -> listOf(
            ChartLine(
                "X-ray",
                "W/m²",
                colorLevel2,
                data.xray,
                "%.1e"
            )
        )

        else -> emptyList()
    }
    // Chart only when at least one line has points
    if (lines.any { it.points.isNotEmpty() }) {
        // The chart shows if any single line has points, e.g. solarwind with no speed points but
        // some density points still passes both lines, the empty one included.
        MetricChart(lines = lines)
    } else {
        showNoData()
    }
}

@Composable
fun showSchumannReading(reading: SchumannReading) {
    // The harmonic number doubles as a level, so H1 to H4 get the palette colors and H5 or higher
    // fall back to gray.
    val color = colorForLevel(reading.harmonic)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "H${reading.harmonic}",
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.width(32.dp)
        )
        // String.format uses the default locale, so the decimal separator may be a comma; a null
        // frequency shows "--" while null amplitude and quality below show nothing.
        Text(
            text = reading.frequency?.let { String.format("%.2f Hz", it) } ?: "--",
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = reading.amplitude?.let { String.format("%.1f pT", it) } ?: "",
            color = color.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.width(60.dp)
        )
        Text(
            text = reading.quality?.let { "Q: ${String.format("%.1f", it)}" } ?: "",
            color = color.copy(alpha = 0.45f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun showNoData() {
    // Shared empty state used by showMetricList both for null history and for lines that have no
    // points.
    Text(
        text = "No data available",
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center
    )
}

const val ZERO = 0
