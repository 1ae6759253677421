/*
 * Renders the screen's fixed list items, which do not depend on loaded data, choosing the content
 * by an integer kind fixed at construction. The companion object offers one shared instance per
 * kind, and render must be called from composable code because every branch emits Compose UI. Kind
 * 0 shows the header image, 1 a loading spinner with a caption, 2 and 3 the sources title and a
 * fixed list of three article links, and 4 the retry text. Any other value shows the two-paragraph
 * explanation.
 */
package app.gcp

import com.daldatix.earthbeat.R
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.HeaderImage
import app.zensatra.ZensaTraLink
import app.links.SourcesList
import app.sections.SourcesTitle

/**
 * Content of the fixed items of the GCP screen: the header image, the loading
 * placeholder, the sources title and list, the retry button label and the
 * explanation card body.
 */
class Gcp2ItemRenderer(private val kind: Int) {
    /**
     * The kinds 0 to 5 match the branches in render; a new kind needs both an instance here and a
     * branch there, or it falls through to the explanation.
     */
    companion object {
        val HEADER_ITEM = Gcp2ItemRenderer(0)
        val LOADING_ITEM = Gcp2ItemRenderer(1)
        val SOURCES_TITLE_ITEM = Gcp2ItemRenderer(2)
        val SOURCES_LIST_ITEM = Gcp2ItemRenderer(3)
        val RETRY_BUTTON = Gcp2ItemRenderer(4)
        val EXPLANATION_CARD = Gcp2ItemRenderer(5)
    }

    @Composable
    fun render() {
        when (kind) {
            0 -> HeaderImage(
                drawableId = R.drawable.header_gcp,
                subtitle = stringResource(R.string.gcp2_header_subtitle)
            )
            // The fixed 200dp height keeps the placeholder from collapsing while the spinner and
            // its text are centred inside it.
            1 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.gcp2_loading),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            2 -> SourcesTitle()
            // The links are hardcoded here rather than read from any response.
            3 -> SourcesList(
                links = listOf(
                    ZensaTraLink(
                        title = "The Global Consciousness Project",
                        url = "https://articles.example/science/global-consciousness/"
                    ),
                    ZensaTraLink(
                        title = "The Schumann resonance and the human body",
                        url = "https://articles.example/science/schumann-resonance-and-human-body/"
                    ),
                    ZensaTraLink(
                        title = "Collective consciousness, Jung and the noosphere",
                        url = "https://articles.example/awareness/collective-consciousness-jung-noosphere/"
                    )
                )
            )
            // Only a Text is emitted here, with no click handling of its own.
            4 -> Text(stringResource(R.string.try_again))
            else -> ExplanationCard()
        }
    }

    @Composable
    private fun ExplanationCard() {
        Text(
            text = stringResource(R.string.gcp2_explanation_para1),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.gcp2_explanation_para2),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
