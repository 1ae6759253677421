package app.zensatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.links.SourcesList
import com.daldatix.earthbeat.R
import components.DataCard

/** The "Deeper knowledge" card: [links] as article titles that open in the browser. */
@Composable
fun ZensaTraList(links: List<ZensaTraLink>, modifier: Modifier?) {
    DataCard(title = stringResource(R.string.deeper_knowledge), modifier = modifier ?: Modifier) {
        SourcesList(links)
    }
}
