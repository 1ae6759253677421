/*
 * Builds the GCP list's response sections and the chart drawer they use. GcpResponseContent picks
 * what to compose by kind, calling Gcp2ResponseItems with its own numbers and fixed
 * Gcp2ItemRenderer entries. ChartCard puts a Gcp2ResponseItems heading and a 200 dp Canvas into
 * the shared SectionCard. gcp2ChartDrawer turns a response into that Canvas's drawer: it sorts the
 * points by time, takes the time span from them, and uses the gauge's scale so both cards share a
 * top.
 */
package app.gcp

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gauge.gaugeMaxValue
import com.daldatix.earthbeat.data.model.Gcp2Response
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The items of the GCP list that show a [response], in list order by [kind]: 1 the gauge card,
 * 2 the chart card, 3 the zone legend and the explanation, anything else the article links and
 * the data sources.
 */
class GcpResponseContent(
    private val response: Gcp2Response,
    private val kind: Int,
) {
    @Composable
    fun render() {
        when (kind) {
            // Kind 1 composes its items with no card here, while kinds 2 and 3 wrap theirs in
            // SectionCard.
            1 -> Gcp2ResponseItems(response, 0).render()
            2 -> ChartCard(response)
            3 -> {
                Gcp2ResponseItems(response, 3).render()
                // The explanation gets its own card after the legend items rather than sharing
                // theirs.
                SectionCard { Gcp2ItemRenderer.EXPLANATION_CARD.render() }
            }
            else -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Gcp2ItemRenderer.SOURCES_TITLE_ITEM.render()
                Gcp2ItemRenderer.SOURCES_LIST_ITEM.render()
                Gcp2ResponseItems(response, 2).render()
                Gcp2ResponseItems(response, 4).render()
            }
        }
    }
}

/**
 * The 16 dp horizontal and 8 dp vertical outer padding and the 16 dp inner padding match
 * CurrentBandCard, so the cards line up.
 */
@Composable
private fun SectionCard(content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            content()
        }
    }
}

@Composable
private fun ChartCard(response: Gcp2Response) {
    // Colours are read during composition because the draw lambda cannot read MaterialTheme.
    val textMeasurer = rememberTextMeasurer()
    val gridColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
    val lineColor = MaterialTheme.colorScheme.primary
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    // Keyed on the response and every colour, so a theme change builds a new drawer, while
    // recompositions with equal inputs reuse the old one.
    val drawer = remember(response, textMeasurer, gridColor, lineColor, labelColor) {
        gcp2ChartDrawer(response, textMeasurer, gridColor, lineColor, labelColor)
    }
    SectionCard {
        Gcp2ResponseItems(response, 1).render()
        Spacer(Modifier.height(12.dp))
        Canvas(modifier = Modifier.fillMaxWidth().height(200.dp), onDraw = drawer)
    }
}

/**
 * The chart of [response] as the chart card draws it: the readings from the first to the last
 * timestamp, on the gauge's scale raised to the highest reading.
 */
fun gcp2ChartDrawer(
    response: Gcp2Response,
    textMeasurer: TextMeasurer,
    gridColor: Color,
    lineColor: Color,
    labelColor: Color,
): Gcp2ChartDrawer {
    // Sorting makes first and last the start and end times. An empty list gives 0L for both, and
    // maxOfOrNull gives null, which gaugeMaxValue's fold ignores.
    val points = response.dataPoints.sortedBy { it.timestamp }
    // maxValue example: zones 0-1, 1-2 and 2-10 give 3, and a reading peaking at 4.2 raises it to
    // 4.2. The HH:mm format uses the default locale at build time, so labels are always 24-hour
    // and stay in that locale until the drawer is rebuilt.
    return Gcp2ChartDrawer(
        endTime = points.lastOrNull()?.timestamp ?: 0L,
        startTime = points.firstOrNull()?.timestamp ?: 0L,
        colorZones = response.colorzones,
        gridColor = gridColor,
        maxValue = gaugeMaxValue(response.colorzones, response.currentNetvar, points.maxOfOrNull { it.netvar }),
        timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()),
        textMeasurer = textMeasurer,
        labelStyle = TextStyle(color = labelColor, fontSize = 10.sp),
        dataPoints = points,
        lineColor = lineColor,
        zoneLabelStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium),
    )
}
