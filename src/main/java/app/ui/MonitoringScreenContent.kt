/*
 * Builds the monitoring screen as a list of fourteen lazy-list items: eight image cards whose URLs
 * get the refresh key through ImageUiUtils.appendCacheBuster, a status text card, a Schumann
 * spectrogram chart, a forecast pager and three more Schumann charts. monitoringItems is the
 * single place that declares these items and their order. The composable MonitoringScreenContent
 * places all of them in one LazyColumn, while the non-composable overload runs the same builder on
 * an ItemRecorder and returns one item by index. Every card reads the current MonitoringUiState
 * from one State, and every tap writes a URL or text into one shared MutableState<String?>, so its
 * holder sees the last tapped value.
 */
package app.ui

import com.daldatix.earthbeat.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.chart.ChartPlotInsets
import components.DataCard
import app.ui.image.ImageUiUtils

/**
 * Full-screen form: all items from monitoringItems in one scrolling column, with dataState and
 * onAction passed through unchanged, so the cards' reads and taps go straight to the caller's
 * state objects.
 */
@Composable
internal fun MonitoringScreenContent(
    dataState: State<MonitoringUiState>,
    onAction: MutableState<String?>,
) {
    // The 16.dp padding surrounds the whole list, and spacedBy(16.dp) adds the same gap between
    // neighbouring cards only, not before the first or after the last.
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) { monitoringItems(dataState, onAction) }
}

/**
 * The form ForecastListBuilder calls: card [index] of the list above (0-3 the Cumiana cards, 4-7 the
 * Jallania ones) as one lazy-list item, over a screen's uiState (CumianaUiState or
 * JallaniaUiState, whose refreshKey cache-busts the images); a tap writes the image URL into
 * contentState (a MutableState<String?>).
 */
@Suppress("UNCHECKED_CAST")
internal fun MonitoringScreenContent(uiState: State<*>, contentState: MutableState<*>, index: Int): @Composable LazyItemScope.() -> Unit {
    // This is not a composable, so there is no remember here and each call builds a new derived
    // state. It recomputes MonitoringUiState.of only when uiState changes, and a read inside an
    // item's composition subscribes that item to it.
    val dataState = derivedStateOf { MonitoringUiState.of(uiState.value) }
    // The cast is unchecked under erasure, so nothing checks the value type at this point; callers
    // must pass a MutableState<String?> as described above. The whole builder runs for every call
    // even though only the item at index is returned.
    return ItemRecorder().apply { monitoringItems(dataState, contentState as MutableState<String?>) }.items[index]
}

/**
 * Each item reads dataState.value inside its own content lambda, so the read happens while that
 * item composes. Changing the order of the item calls changes which card an index selects in the
 * recorder overload above.
 */
internal fun LazyListScope.monitoringItems(dataState: State<MonitoringUiState>, onAction: MutableState<String?>) {
    run {
        item {
            // Every image card passes the same dataState.value.refreshKey, so a change to that one value
            // gives all image cards new URLs in the same pass.
            val geophoneImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "http://station.example/cumiana/last-plotted.jpg?id="
            )

            // GeophoneImage is the only image card that also receives dataState; the other seven
            // image cards get only a URL and onAction.
            DataCard(
                title = stringResource(R.string.geophone_trace),
                content = {
                    GeophoneImage(
                        imageUrl = geophoneImageUrl,
                        onAction = onAction,
                        dataState = dataState,
                    )
                }
            )
        }

        item {
            // Built the same way as the geophone URL, from the same refreshKey, so both images
            // refresh together.
            val vlfImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "http://station.example/cumiana/last_E-VLF.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.vlf_monitoring),
                content = {
                    VlfImage(
                        imageUrl = vlfImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // This card and the next reuse VlfImage; only the title and URL set them apart from
            // the VLF card.
            val seismicImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "http://station.example/cumiana/last-geomar.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.seismic_monitor),
                content = {
                    VlfImage(
                        imageUrl = seismicImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // Last of the four cards at indices 0-3; its base URL uses the same scheme and host as
            // the three above.
            val ulfFieldImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "http://station.example/cumiana/last-supercoil.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.ulf_magnetic_field),
                content = {
                    VlfImage(
                        imageUrl = ulfFieldImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // First of the cards at indices 4-7. Their base URLs use https and a different host
            // from the first four, but take the same refreshKey.
            val embFieldImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "https://imagehost.example/jallania_electromagnetic_background.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.jallania_emb_title),
                content = {
                    VlfImage(
                        imageUrl = embFieldImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // Same pattern as the card above, with only the title and base URL changed.
            val frequencyImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "https://imagehost.example/jallania_frequency.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.jallania_frequency_title),
                content = {
                    VlfImage(
                        imageUrl = frequencyImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // Same pattern again. A change to refreshKey reaches this card in the same pass as the
            // others.
            val amplitudeImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "https://imagehost.example/jallania_amplitude.jpg?id="
            )
            DataCard(
                title = stringResource(R.string.jallania_amplitude_title),
                content = {
                    VlfImage(
                        imageUrl = amplitudeImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {
            // Last image card. After this one, no item calls appendCacheBuster; the later cards
            // use the imageUrls values as they are.
            val qFactorImageUrl = ImageUiUtils.appendCacheBuster(
                dataState.value.refreshKey,
                "https://imagehost.example/jallania_q_factor.jpg?id="
            )

            DataCard(
                title = stringResource(R.string.jallania_q_factor_title),
                content = {
                    VlfImage(
                        imageUrl = qFactorImageUrl,
                        onAction = onAction,
                    )
                }
            )
        }

        item {

            // The message shown is imageUrls.emb itself, and the tap below writes that same field,
            // so onAction receives exactly the text on the card rather than an image URL built
            // from it.
            DataCard(
                title = stringResource(R.string.electromagnetic_background),
                content = {
                    StatusCard(
                        message = dataState.value.imageUrls.emb,
                        contentDescription =
                            stringResource(R.string.electromagnetic_background),
                        onClick = remember(dataState) {
                            {
                                // Keyed on the State holder rather than its value, this lambda
                                // survives value changes and reads dataState.value.imageUrls.emb only when
                                // tapped, so it emits the current text rather than the text from
                                // first composition.
                                onAction.value = dataState.value.imageUrls.emb
                            }
                        }
                    )
                }
            )
        }

        item {
            // Lays out, top to bottom: a caption at 60% of onSurface alpha, an 8.dp gap, the chart
            // with NARROW insets, a 6.dp gap and TimespanDescription.
            DataCard(
                title = stringResource(R.string.schumann_resonance_spectrogram),
                content = {
                    Text(
                        text = stringResource(R.string.schumann_timespan_description),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    SchumannChart(
                        imageUrl = dataState.value.imageUrls.resonance,
                        contentDescription =
                            stringResource(R.string.schumann_live_chart),
                        plotInsets = ChartPlotInsets.NARROW,
                        modifier = null,
                        onClick = remember(dataState) {
                            {
                                // Like the emb card, the lambda is remembered per dataState holder
                                // and reads resonance only when tapped, so it sends the URL that
                                // is current at that moment.
                                onAction.value = dataState.value.imageUrls.resonance
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    TimespanDescription()
                }

            )
        }

        item {
            // Inside with, forecast1 to forecast4 resolve on the current imageUrls. The list is
            // rebuilt each time this content recomposes, so a new imageUrls gives the pager new
            // URLs.
            DataCard(
                title = stringResource(R.string.resonance_forecasts),
                content = {
                    with(dataState.value.imageUrls) {
                        // Pages appear in the listed order, forecast1 to forecast4. The click lambda receives
                        // the tapped URL as its argument, so it needs no dataState key to stay
                        // current.
                        ImagePager(
                            imageUrls = listOf(
                                forecast1,
                                forecast2,
                                forecast3,
                                forecast4,
                            ),
                            contentDescription =
                                stringResource(R.string.schumann_forecast),
                            modifier = null,
                            onImageClicked = remember {
                                { imageUrl: String ->
                                    onAction.value = imageUrl
                                }
                            },
                        )
                    }
                }
            )
        }

        // The three chart cards from here to the end differ only in URL field, strings and
        // plotInsets: WIDE here, DEFAULT next, ALTERNATE last.
        item {
            DataCard(
                title = stringResource(R.string.resonance_frequencies_hz),
                content = {
                    SchumannChart(
                        imageUrl = dataState.value.imageUrls.frequency,
                        contentDescription = stringResource(R.string.resonance_frequencies),
                        plotInsets = ChartPlotInsets.WIDE,
                        modifier = null,
                        onClick = remember(dataState) {
                            {
                                // Reads frequency when tapped, not when composed, so the value
                                // sent matches a chart that has since recomposed with a newer URL.
                                onAction.value = dataState.value.imageUrls.frequency
                            }
                        },
                    )
                }
            )
        }

        item {
            DataCard(
                title = stringResource(R.string.resonance_amplitudes),
                content = {
                    SchumannChart(
                        imageUrl = dataState.value.imageUrls.amplitude,
                        contentDescription = stringResource(R.string.resonance_amplitudes),
                        plotInsets = ChartPlotInsets.DEFAULT,
                        modifier = null,
                        onClick = remember(dataState) {
                            {
                                // Same tap pattern. A URL change here does not rebuild the lambda,
                                // because its remember key is the State holder and not the value.
                                onAction.value = dataState.value.imageUrls.amplitude
                            }
                        },
                    )
                }
            )
        }

        item {
            DataCard(
                title = stringResource(R.string.quality_factor),
                content = {
                    SchumannChart(
                        imageUrl = dataState.value.imageUrls.qFactor,
                        contentDescription = stringResource(R.string.quality_factor),
                        plotInsets = ChartPlotInsets.ALTERNATE,
                        modifier = null,
                        onClick = remember(dataState) {
                            {
                                // Same pattern as the two cards above. Any new chart card that
                                // follows it needs remember(dataState) and a read when tapped to
                                // send the current URL.
                                onAction.value = dataState.value.imageUrls.qFactor
                            }
                        },
                    )
                }
            )
        }
    }
}
