package app.gauge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.gcp.Gcp2GaugeDrawer
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.Gcp2ColorZone
import com.daldatix.earthbeat.data.model.Gcp2CurrentBand
import java.util.Locale

/**
 * The angle of [value] on the half-circle gauge, in degrees counter-clockwise from the right:
 * 0 gives 180 (left), [maxValue] gives 0 (right) and half of it 90 (top). Values outside
 * 0..[maxValue] stop at the ends.
 */
fun valueToAngle(value: Double, maxValue: Double): Double =
    180.0 - value.coerceIn(0.0, maxValue) / maxValue * 180.0

/**
 * The top of the scale for [colorzones]: the open-ended top zone is shown as wide as the zones
 * below it are on average (with 0-1, 1-2 and 2-10 the scale ends at 3), raised to [values] that
 * would not fit. Without zones the scale is at least 1.
 */
fun gaugeMaxValue(colorzones: List<Gcp2ColorZone>, vararg values: Double?): Double {
    val zones = colorzones.sortedBy { it.rangeStart }
    val top = when {
        zones.isEmpty() -> 1.0
        zones.size == 1 -> zones[0].rangeEnd
        else -> zones.last().rangeStart + (zones.last().rangeStart - zones[0].rangeStart) / (zones.size - 1)
    }
    return values.fold(top) { max, value -> if (value != null && value > max) value else max }
}

/** The gauge card: the zone arcs with the needle at [currentNetvar], the value and the band's label in its colour. */
@Composable
fun CurrentBandCard(
    currentNetvar: Double?,
    colorzones: List<Gcp2ColorZone>,
    currentBand: Gcp2CurrentBand?,
) {
    val textMeasurer = rememberTextMeasurer()
    val needleColor = MaterialTheme.colorScheme.onSurface
    val maxValue = remember(colorzones, currentNetvar) { gaugeMaxValue(colorzones, currentNetvar) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.gcp2_current_title),
                style = MaterialTheme.typography.titleMedium,
            )
            Canvas(
                modifier = Modifier.fillMaxWidth().height(180.dp),
                onDraw = Gcp2GaugeDrawer(colorzones, currentNetvar, maxValue, textMeasurer, needleColor),
            )
            Text(
                text = currentNetvar?.let { String.format(Locale.US, "%.2f", it) } ?: "--",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
            )
            if (currentBand != null) {
                Text(
                    text = currentBand.label,
                    color = currentBand.toColor(),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
