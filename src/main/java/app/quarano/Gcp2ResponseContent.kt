/*
 * Draws one row for the GCP2 header. The row holds a fixed-width label, then one of two things.
 * When the response and its netvar are present, it shows the netvar to one decimal place followed
 * by its band label. Otherwise it shows a dashed placeholder in the muted surface colour.
 */
package app.quarano

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import com.daldatix.earthbeat.data.model.Gcp2Response

@Composable
fun Gcp2ResponseContent(textColor: Color, response: Gcp2Response?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.live_gcp2_netvar),
            modifier = Modifier
                .width(90.dp),
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        val netvar = response?.currentNetvar
        if (netvar != null) {
            // The value takes the leftover row width through weight(1f). String.format uses the
            // default locale, so 12.34 renders as "12.3" or "12,3" depending on that locale.
            Text(
                text = String.format("%.1f", netvar),
                modifier = Modifier.weight(1f),
                color = textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
            // response is non-null here because netvar was read from it. The band line is added
            // only when currentBand is also set.
            response.currentBand?.let {
                drawDetailLine(it.label, textColor)
            }
        } else {
            Text(
                text = "--",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
