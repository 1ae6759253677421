/*
 * Each factory returns a composable lambda with a ColumnScope receiver, so the caller places the
 * card body inside its own Column. Every body follows the same sequence: a caption in small text
 * at 60% of the onSurface colour, an 8 dp gap, then a SourceActionButton labelled with the card
 * title. The only shared state is the MutableState<String> passed in. Pressing any button writes
 * that card's sourceKey into it, so cards sharing one state object switch a single selected
 * source. Only the EMB card adds a clock row below its button.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.ChartClockRow
import app.clock.EstoniaClock
import com.daldatix.earthbeat.R

// Bodies of the DataCards for the monitoring sources; each card offers a button for its source.

internal fun vlfMonitoringCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.vlf_monitoring_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.vlf_monitoring),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}

/**
 * The click handler is remembered with sourceKey as its key, so recompositions reuse the same
 * lambda instance. It is rebuilt only when the key changes. When called, it replaces whatever key
 * dataState held with this card's sourceKey.
 */
internal fun seismicMonitorCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.seismic_monitor_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.seismic_monitor),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}

/**
 * This card follows the seismic card's layout and click handling exactly. Only the caption and
 * title resources differ. Pressing the button makes its sourceKey the current value of dataState.
 */
internal fun ulfMagneticFieldCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.ulf_magnetic_field_description),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.ulf_magnetic_field),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}

/**
 * The body has five children: the caption, a gap, the button, a second 8 dp gap, and a
 * ChartClockRow. The clock row is given EstoniaClock and the Estonia format string, which makes
 * this the one card here whose body ends with a clock row.
 */
internal fun jallaniaEmbCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.jallania_emb_caption),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.jallania_emb_title),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    ChartClockRow(
        clock = EstoniaClock,
        formatRes = R.string.chart_clock_row_format_estonia
    )
}

/**
 * Like the other jallania cards, but without a clock row.
 */
internal fun jallaniaFrequencyCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.jallania_frequency_caption),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.jallania_frequency_title),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}

/**
 * The layout matches the frequency card: caption, gap and button, with no clock row after it. Its
 * button writes its own sourceKey into the shared dataState.
 */
internal fun jallaniaAmplitudeCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.jallania_amplitude_caption),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.jallania_amplitude_title),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}

/**
 * The Q-factor card ends at its button, as the frequency and amplitude cards do. Writing sourceKey
 * into dataState a second time leaves the value unchanged.
 */
internal fun jallaniaQFactorCardContent(
    sourceKey: String,
    dataState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.jallania_q_factor_caption),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SourceActionButton(
        sourceKey,
        stringResource(R.string.jallania_q_factor_title),
        onClick = remember(sourceKey) {
            { dataState.value = sourceKey }
        }
    )
}
