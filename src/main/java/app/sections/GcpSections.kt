package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.gcp.ColorZoneContent
import com.daldatix.earthbeat.R
import components.DataCard
import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import com.daldatix.earthbeat.data.model.Gcp2Response
import java.text.DateFormat
import java.util.Date

/** The title over the article links. */
@Composable
fun SourcesTitle() {
    Text(
        text = stringResource(R.string.data_sources),
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The chart's title and, when the response has one, the time of its newest reading. */
@Composable
fun Header(response: Gcp2Response) {
    Text(
        text = stringResource(R.string.gcp2_chart_title),
        style = MaterialTheme.typography.titleMedium,
    )
    val lastUpdate = response.lastUpdate
    if (lastUpdate != null) {
        // lastUpdate is in seconds.
        val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(lastUpdate * 1000))
        Text(
            text = stringResource(R.string.gcp2_updated, time),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The response's scale and how many readings over how many hours it holds, one line each. */
@Composable
fun Sources(response: Gcp2Response) {
    val lines = listOfNotNull(
        response.scale?.let { stringResource(R.string.gcp2_scale, it) },
        stringResource(R.string.gcp2_points, response.totalPoints, response.timeSpanHours),
    )
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        ColorZoneContent(lines, 1)(this)
    }
}

/** A card listing [zones], each with its colour, label and range. */
@Composable
fun ColorZonesLegend(zones: List<Gcp2ColorZone>) {
    DataCard(stringResource(R.string.gcp2_zones_title)) {
        Spacer(Modifier.height(12.dp))
        ColorZoneContent(zones, 0)(this)
    }
}

/** The data source's name, when the response gives one. */
@Composable
fun Footer(source: String?) {
    if (source != null) {
        Text(
            text = stringResource(R.string.gcp2_source, source),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}
