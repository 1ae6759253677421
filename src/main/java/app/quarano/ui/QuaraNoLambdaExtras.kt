/*
 * Adds one item each to a lazy list for the Aura, Tomsk and Jallania tabs. Each extension reads
 * its State's value inside the item, so a change recomposes that item rather than the whole list.
 */
package app.quarano.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.jallania.AboutContent
import app.jallania.JallaniaUiState
import app.chart.TomskUiState
import app.aura.AuraUiState

// The panels of QuaraNoLambda.kt that belong to the Aura, Tomsk and Jallania tabs, moved here
// so that file's NOAA/GFZ panels can build without them.

internal fun LazyListScope.AuroraAspectPanel(state: State<AuraUiState>) {
    item {
        // Shows the caption centred in muted colour, with 12dp above and 16dp below.
        Text(
            state.value.lastUpdatedCaption,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

internal fun LazyListScope.AuroraPanel(
    chartState: State<TomskUiState>,
) {
    item {
        AuroraChart(chartState.value.chartData)
    }
}

internal fun LazyListScope.AboutPanel(state: State<JallaniaUiState>) {
    item {
        // The state's refreshKey is handed to AboutContent unchanged.
        AboutContent(state.value.refreshKey)
    }
}
