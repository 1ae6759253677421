/*
 * Builds the Jallania station screen in Compose. JallaniaScreen collects the view model's state
 * and hands it, with a screen-owned image-panel holder, to StationScreenFrame. StationScreenFrame
 * wraps the list in a refresh box and layers the cooldown message and the image panel over it. The
 * list receives the frame's LazyListState, so the frame's tab-reselection effect and the list
 * share one scroll position. HeaderSection and AboutContent are standalone blocks: a title banner
 * drawn over a blurred image, and the about text split into paragraphs.
 */
package app.jallania

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.gcp.ColorZoneContent
import app.tabs.LocalTabReselections
import app.ui.ConditionalDelayCoroutine
import app.ui.ExternalLinkAction
import app.ui.ImageUrlSetter
import app.web.Urls
import coil.compose.SubcomposeAsyncImage
import com.daldatix.earthbeat.R
import java.util.TimeZone

/**
 * TimeZone.getTimeZone returns GMT instead of failing when an ID is unknown, so a mistyped ID
 * would not throw.
 */
val TALLINN_ZONE: TimeZone = TimeZone.getTimeZone("Europe/Tallinn")

@Composable
fun AboutContent() {
    val body = stringResource(R.string.jallania_about_body)
    // Paragraphs are separated by blank lines.
    val paragraphs = remember(body) {
        // The separator allows whitespace between the two newlines, and \s* also matches extra
        // newlines, so any run of blank lines counts as one break; "A\n \nB\n\n" yields ["A", "B"]
        // once trimming and filtering drop the empty tail. remember(body) redoes the split only
        // when the resource text changes.
        body.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
    }
    InfoCard(
        title = stringResource(R.string.jallania_about_title),
    ) {
        // ColorZoneContent(paragraphs, 1) returns a function that is called here with InfoCard's
        // content scope as its receiver.
        ColorZoneContent(paragraphs, 1)(this)
    }
}

@Composable
fun SourceLink() {
    val ctx = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.jallania_source),
            modifier = Modifier.clickable(onClick = remember(ctx) { { ExternalLinkAction(ctx, 0).invoke() } }),
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun HeaderSection(imageId: Int) {
    // The header's height grows by the status bar inset, so the background reaches under the
    // status bar while the text column is padded below it.
    val statusBar = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val darkTheme = LocalDark.current
    // The image is drawn more transparent in dark theme, letting more of the dark gradient beneath
    // show through.
    val alpha = if (darkTheme) 0.6f else 0.85f
    val shadow = Shadow(color = Color.Black.copy(alpha = 0.6f), blurRadius = 2f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp + statusBar)
    ) {
        // Box draws its children in order, so this gradient sits at the bottom. It is what shows
        // while the image loads or after it fails, because both image slots are empty.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(Color(0.18f, 0.1f, 0.3f), Color(0.55f, 0.25f, 0.2f))
                    )
                )
        )

        // imageId is part of the request model, so a different id gives a different request. The
        // image is cropped to fill the box and blurred by 18dp, so only its colours show through.
        SubcomposeAsyncImage(
            model    = Urls.resolve("https://cdn.example/jallania_electromagnetic_background.jpg?id=$imageId"),
            contentDescription    = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(18.dp),
            loading = JallaniaImageSlotLambda.LOADING_SLOT,
            error = JallaniaImageSlotLambda.ERROR_SLOT,
            contentScale = ContentScale.Crop,
            alpha = alpha,
        )

        // Darkening overlay so the text stays readable over the image.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0.25f), Color.Black.copy(alpha = 0.5f))
                    )
                )
        )

        // Only top padding is applied, so the column starts just below the status bar inset and
        // its content is centred horizontally.
        Column(
            modifier                = Modifier
                .padding(top = statusBar),
            verticalArrangement     = Arrangement.Top,
            horizontalAlignment     = Alignment.CenterHorizontally,
        ) {
            Text(
                text     = stringResource(R.string.app_name),
                color    = Color.White,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                style    = MaterialTheme.typography.headlineLarge.copy(shadow = shadow),
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text     = stringResource(R.string.jallania_subtitle),
                color    = Color.White,
                style    = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Medium,
                    shadow = shadow,
                ),
            )
            Spacer(Modifier.height(6.dp))
            // Modifier order matters here: clip comes before background so the fill is
            // pill-shaped, and padding comes last so it spaces the text inside the border.
            Text(
                text     = stringResource(R.string.jallania_experimental_badge),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.18f))
                    .border(BorderStroke(0.5.dp, Color.White.copy(alpha = 0.4f)), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color    = Color.White,
                style    = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

@Composable
fun JallaniaScreen(
    viewModel : JallaniaViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on every new JallaniaUiState from the view model.
    val state by viewModel.state.collectAsState()
    // This holder lives at screen level and goes to both the frame and the list, so the list can
    // set an image and the frame shows it or clears it.
    val imagePanel = remember { mutableStateOf<String?>(null) }

    StationScreenFrame(
        refreshing        = state.isRefreshing,
        cooldownMessage   = state.cooldownMessage,
        onRefresh         = { viewModel.refresh() },
        onDismissCooldown = { viewModel.dismissCooldown() },
        imagePanel        = imagePanel,
    ) { lazyListState ->
        JallaniaList(
            listState  = lazyListState,
            state      = state,
            imagePanel = imagePanel,
        )
    }
}

/**
 * A station tab (Jallania, Cumiana) around its [list]: pull-to-refresh, the scroll back to the top
 * when its tab is selected again, and over the list the cooldown message and the image that
 * [imagePanel] holds (null = none).
 */
@Composable
fun StationScreenFrame(
    refreshing: Boolean,
    cooldownMessage: String?,
    onRefresh: () -> Unit,
    onDismissCooldown: () -> Unit,
    imagePanel: MutableState<String?>,
    list: @Composable (LazyListState) -> Unit,
) {
    val tabRequestFlow   = LocalTabReselections.current
    val lazyListState    = rememberLazyListState()
    // Keyed on the reselection value, the effect is cancelled and restarted each time that value
    // changes. It runs against the same LazyListState the list scrolls.
    LaunchedEffect(tabRequestFlow.value) {
        ConditionalDelayCoroutine(tabRequestFlow, lazyListState, 0)(this)
    }

    // The refresh box is composed first, so the cooldown message and the image panel draw above
    // the list, centred.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        JallaniaRefreshBox(
            refreshing = refreshing,
            onRefresh  = onRefresh,
            modifier   = Modifier.fillMaxSize(),
        ) {
            list(lazyListState)
        }
        // Always composed; orEmpty supplies text when the message is null, and enabled reports
        // whether a message exists.
        CooldownMessage(
            message   = cooldownMessage.orEmpty(),
            enabled   = cooldownMessage != null,
            onDismiss = onDismissCooldown,
        )
        // The panel is composed only while the holder is non-null. Dismissing invokes
        // ImageUrlSetter(imagePanel, 0) on that same holder.
        imagePanel.value?.let { msg ->
            ImagePanelContent(
                message   = msg,
                onDismiss = { ImageUrlSetter(imagePanel, 0).invoke() },
            )
        }
    }
}
