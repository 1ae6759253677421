/*
 * Supplies the composables of the Tomsk screen, each a SectionCard or a plain text that reads one
 * snapshot of the TomskUiState State it is handed. Chart images go through ChartImage, which draws
 * them at half opacity when its flag is set and opens a Lightbox dialog for that image on tap. The
 * lightbox keeps scale and offset in remembered state that the gesture lambdas write and a
 * graphicsLayer applies. The resonance panel also draws a time axis on a Canvas whose now value a
 * PeriodicRefresher effect keeps current. Navigation and refresh arrive as callbacks, and the AI
 * reading's mode toggle goes to the view model.
 */
package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.cards.SectionCard
import app.components.HeaderImage
import app.image.RemoteImage
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.SchumannData

/*
 * The panels ReadingScreenContent lists, in its order. They also draw what
 * InfoCardContent (header, links, chart guide, source), NotificationBellIcon, LightboxButtonLambda
 * (the lightbox) and TimezoneAxisLambda (the time axis), which the Tomsk screen no longer calls.
 * The lightbox zooms through ZoomResetLambda and ZoomGestureLambda.
 */

/** The "Deeper knowledge" articles. */
private val deeperLinks = listOf(
    "What is the Schumann Resonance?" to "https://www.resonance.example/science/schumann-resonance/",
    "Is the Schumann Resonance rising?" to "https://www.resonance.example/science/is-the-schumann-resonance-rising/",
    "How geomagnetic storms shape the signal" to "https://www.resonance.example/science/geomagnetic-storms-and-schumann-resonance/",
    "7.83 Hz as a cultural icon" to "https://www.resonance.example/awareness/7-83-hz-cultural-icon/",
)

@Composable
fun ReadingHeader() {
    HeaderImage(R.drawable.header_tomsk, stringResource(R.string.tomsk_subtitle))
}

/** The spectrogram with the refresh button, the backend's banner for "tomsk" and the time of the last analysis. */
@Composable
fun ResonancePanel(onRefresh: () -> Unit, uiState: State<TomskUiState>, otherPagerStateKnown: State<Boolean>) {
    // Reading .value here subscribes the panel to the State, so any change in TomskUiState
    // recomposes the whole card.
    val state = uiState.value
    SectionCard(
        title = stringResource(R.string.schumann_resonance),
        actions = {
            if (otherPagerStateKnown.value) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                IconButton(onClick = onRefresh) {
                    Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.refresh))
                }
            }
        }
    ) {
        val banner = state.statusBannerMessage
        if (!banner.isNullOrBlank()) {
            Text(text = banner, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
        }
        ChartImage(state.imageUrls.resonance, stringResource(R.string.schumann_resonance_spectrogram), otherPagerStateKnown.value)
        BurstTimeAxis()
        // The time text is left out until the state holds one; let skips null.
        state.lastUpdateTime?.let {
            Text(text = it, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The 10/30/60 min bursts with the bell that leads to the notification settings. */
@Composable
fun BurstPanel(
    data: SchumannData,
    onNextPageRequest: () -> Unit,
    scrollToWeeklyOverview: () -> Unit,
    uiState: State<TomskUiState>
) {
    // on chooses both the bell icon and its content description, so screen readers hear the same
    // state the icon shows.
    val on = uiState.value.notificationsEnabled
    SectionCard(
        title = stringResource(R.string.tomsk_bursts),
        actions = {
            IconButton(onClick = scrollToWeeklyOverview) {
                Icon(
                    painter = painterResource(if (on) R.drawable.ic_bell_ring else R.drawable.ic_bell_off),
                    contentDescription = stringResource(if (on) R.string.notifications_on else R.string.notifications_off),
                    modifier = Modifier.size(22.dp)
                )
            }
        },
        content = burstCardContent(data, uiState.value.isSubscribed, onNextPageRequest)
    )
}

/** The AI reading in the stored mode; unpaid users get its first sentence and the subscribe link. */
@Composable
fun ReadingPanel(
    data: AIAnalysisData,
    resonanceFrequencyCardWithTwin: SchumannViewModel,
    onNextPageRequest: () -> Unit,
    uiState: State<TomskUiState>
) {
    val state = uiState.value
    // isSubscribed drives three things: isModeLocked, onBack and the link below. A subscriber gets
    // onBack null and no link. A non-subscriber gets onNextPageRequest twice, as onBack and on the
    // link text. remember keyed on the view model keeps one toggle callback per view model
    // instance, so a new function reference is not built on each recomposition.
    showAiReading(
        data = data,
        mode = state.readingMode,
        isModeLocked = state.isSubscribed,
        onToggleMode = remember(resonanceFrequencyCardWithTwin) { ViewModelActionLambda(resonanceFrequencyCardWithTwin, 2)::invoke },
        onBack = if (state.isSubscribed) null else onNextPageRequest
    )
    if (!state.isSubscribed) {
        Text(
            text = stringResource(R.string.subscribe_full_analysis),
            modifier = Modifier.clickable(onClick = onNextPageRequest).padding(horizontal = 32.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** The weekly overview (blurred for unpaid users) with the button to the archive. */
@Composable
fun WeeklyPanel(followPageScroll: () -> Unit, onNextPageRequest: () -> Unit, uiState: State<TomskUiState>) {
    // The archive button runs followPageScroll. The content builder receives isSubscribed and
    // onNextPageRequest, which decide how the overview is drawn for unpaid users.
    val state = uiState.value
    SectionCard(
        title = stringResource(R.string.weekly_schumann_overview_section),
        actions = {
            TextButton(onClick = followPageScroll) { Text(stringResource(R.string.browse_archive)) }
        },
        content = weeklyOverviewCardContent(state.imageUrls.weeklyArchive, state.isSubscribed, onNextPageRequest)
    )
}

@Composable
fun ForecastPanel(uiState: State<TomskUiState>, isEnabled: State<Boolean>) {
    val urls = uiState.value.imageUrls
    val title = stringResource(R.string.resonance_forecasts)
    SectionCard(title = title) {
        Text(text = stringResource(R.string.forecast_period_description), style = MaterialTheme.typography.bodySmall)
        // The four forecast images appear in a fixed order, each using the card title as its
        // description. They are dimmed when isEnabled is false, the opposite sense from the
        // otherPagerStateKnown flag that the spectrogram uses.
        for (url in listOf(urls.forecast1, urls.forecast2, urls.forecast3, urls.forecast4)) {
            ChartImage(url, title, !isEnabled.value)
        }
    }
}

/**
 * The frequency, amplitude and Q-factor panels dim with otherPagerStateKnown, as the spectrogram
 * does, while EmbPanel below dims when isEnabled is false, like the forecasts.
 */
@Composable
fun FrequencyPanel(uiState: State<TomskUiState>, otherPagerStateKnown: State<Boolean>) {
    ChartPanel(stringResource(R.string.resonance_frequencies), uiState.value.imageUrls.frequency, otherPagerStateKnown.value)
}

@Composable
fun AmplitudePanel(uiState: State<TomskUiState>, otherPagerStateKnown: State<Boolean>) {
    ChartPanel(stringResource(R.string.resonance_amplitudes), uiState.value.imageUrls.amplitude, otherPagerStateKnown.value)
}

@Composable
fun QFactorPanel(uiState: State<TomskUiState>, otherPagerStateKnown: State<Boolean>) {
    ChartPanel(stringResource(R.string.tomsk_q_factor), uiState.value.imageUrls.qFactor, otherPagerStateKnown.value)
}

@Composable
fun EmbPanel(uiState: State<TomskUiState>, isEnabled: State<Boolean>) {
    ChartPanel(stringResource(R.string.electromagnetic_background), uiState.value.imageUrls.emb, !isEnabled.value)
}

/** How to read the charts: the two explanations and the colour-intensity legend. */
@Composable
fun InfoSection() {
    SectionCard(title = stringResource(R.string.earths_heartbeat)) {
        Text(text = stringResource(R.string.earths_heartbeat_description), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.reading_the_chart), style = MaterialTheme.typography.titleSmall)
        Text(text = stringResource(R.string.reading_chart_description), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.color_intensity_guide), style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        // The legend colours are fixed Color constants (blue, green, white), so they stay the same
        // in light and dark themes.
        Row {
            LegendEntry(Color.Blue, stringResource(R.string.intensity_low))
            LegendEntry(Color.Green, stringResource(R.string.intensity_normal))
            LegendEntry(Color.White, stringResource(R.string.intensity_high))
        }
    }
}

@Composable
fun DeeperSection() {
    // The URI handler is read once here, because composition locals can be read only in composable
    // code and not inside the click lambdas below.
    val uriHandler = LocalUriHandler.current
    SectionCard(title = stringResource(R.string.deeper_knowledge)) {
        // Each title opens its own URL through the handler; the padding keeps a 6 dp tap margin
        // above and below each link.
        for ((title, url) in deeperLinks) {
            Text(
                text = title,
                modifier = Modifier.clickable { uriHandler.openUri(url) }.padding(vertical = 6.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun FooterPanel(uiState: State<TomskUiState>) {
    Text(
        text = stringResource(R.string.source_tomsk),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * The 72 hours of the spectrogram, ending at the next Tomsk midnight, labelled in the user's time
 * zone; the now marker moves each minute (PeriodicRefresher).
 */
@Composable
private fun BurstTimeAxis() {
    // now is remembered once and shared by the refresher and the axis drawer. LaunchedEffect keyed
    // on that object starts the refresher once and cancels it when the axis leaves composition.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(now) { PeriodicRefresher(1, now).run() }
    val textMeasurer = rememberTextMeasurer()
    val color = MaterialTheme.colorScheme.onSurface
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = color)
    // The axis is drawn in a 44 dp strip by the lambda burstTimelineAxis returns, with the
    // onSurface colour, labelSmall labels, the primary colour and the same now state the refresher
    // updates.
    Canvas(
        modifier = Modifier.fillMaxWidth().height(44.dp),
        onDraw = burstTimelineAxis(
            ChartPlotInsets.WIDE, color, 2.dp, 1.dp, 4.dp, 12.dp, 1.dp, now, textMeasurer, labelStyle, 18.dp,
            MaterialTheme.colorScheme.primary, 36.dp, 10.dp, labelStyle, tomskZone
        )
    )
}

@Composable
private fun LegendEntry(color: Color, label: String) {
    // A 12 dp dot, a 6 dp gap, then the label; the 16 dp end padding spaces the three entries in
    // InfoSection's Row.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(end = 16.dp)) {
        Box(Modifier.size(12.dp).background(color, CircleShape))
        Spacer(Modifier.width(6.dp))
        Text(text = label, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
private fun ChartPanel(title: String, url: String, dimmed: Boolean) {
    SectionCard(title = title) {
        ChartImage(url, title, dimmed)
    }
}

/** A chart image that opens in the lightbox when tapped; dimmed while a refresh runs. */
@Composable
private fun ChartImage(url: String, description: String, dimmed: Boolean) {
    // open is per image, so each chart has its own flag. The Lightbox is composed only while it is
    // true, so closing drops the lightbox's remembered zoom and the next opening starts at 1x.
    var open by remember { mutableStateOf(false) }
    // alpha comes before clickable in the chain, and the dimmed image still opens the lightbox;
    // dimming does not disable the tap.
    RemoteImage(
        url,
        description,
        Modifier.padding(top = 8.dp).alpha(if (dimmed) 0.5f else 1f).clickable { open = true }
    )
    if (open) {
        Lightbox(url, description) { open = false }
    }
}

/** The image full screen with close and help; double tap zooms to 1.75x or back, pinch zooms 1x to 5x and pans. */
@Composable
private fun Lightbox(url: String, description: String, onDismiss: () -> Unit) {
    // Both values are State objects, so the gesture lambdas can write them and the graphicsLayer
    // below reads the new values on the next frame.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // usePlatformDefaultWidth = false lets the black box fill the screen instead of the platform's
    // narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Taps and transforms use separate pointerInput blocks, so each detector runs its own
            // gesture loop. Keyed on Unit, both are set up once for the dialog's lifetime.
            RemoteImage(
                url,
                description,
                Modifier
                    .align(Alignment.Center)
                    .pointerInput(Unit) {
                        val onDoubleTap = ZoomResetLambda(scale, offset, 0)
                        detectTapGestures(onDoubleTap = { onDoubleTap.invoke(it) })
                    }
                    .pointerInput(Unit) {
                        val onGesture = ZoomGestureLambda(scale, offset, 0)
                        // Rotation is passed on with zoom and pan, but the graphicsLayer below
                        // applies only scale and translation.
                        detectTransformGestures { _, pan, zoom, rotation -> onGesture.invoke(zoom, pan, rotation) }
                    }
                    .graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue, translationX = offset.value.x, translationY = offset.value.y)
            )
            // The close button and help text come after the image in the Box, so they are drawn
            // over it and stay tappable and visible even when the image is zoomed across them.
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.tomsk_lightbox_close), tint = Color.White)
            }
            Text(
                text = stringResource(R.string.tomsk_lightbox_help),
                modifier = Modifier.align(Alignment.BottomCenter).padding(12.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
