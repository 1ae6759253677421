/*
 * Fills a lazy list with the reading screen's panels in a fixed order, each under its own string
 * key. invoke reads uiState.value once to decide whether the status, burst, reading and weekly
 * items appear. Each panel gets the State objects and constructor callbacks rather than that
 * snapshot. The header, resonance, forecast, frequency, amplitude, qfactor, emb, info, deeper and
 * footer items are added on every call.
 */
package app.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.jallania.StatusBanner

/**
 * Because it is a function of LazyListScope, an instance can be passed as the content lambda of a
 * lazy list.
 */
class ReadingScreenContent(
	private val uiState: State<TomskUiState>,
	private val onRefresh: () -> Unit,
	private val otherPagerStateKnown: State<Boolean>,
	private val onNextPageRequest: () -> Unit,
	private val scrollToWeeklyOverview: () -> Unit,
	private val resonanceFrequencyCardWithTwin: SchumannViewModel,
	private val followPageScroll: () -> Unit,
	private val isEnabled: State<Boolean>
) : (LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		lazyListScope.item(key = "header") {
			ReadingHeader()
		}

		val state = uiState.value

		val cooldownMessage = state.cooldownMessage
		// The banner appears only for a non-null, non-blank cooldown message, and dismissing it
		// invokes ViewModelActionLambda built with the view model and 1.
		if (!cooldownMessage.isNullOrBlank()) {
			lazyListScope.item(key = "status") {
				StatusBanner(
					message = cooldownMessage,
					onDismiss = ViewModelActionLambda(resonanceFrequencyCardWithTwin, 1)::invoke
				)
			}
		}

		lazyListScope.item(key = "resonance") {
			ResonancePanel(
				onRefresh = onRefresh,
				uiState = uiState,
				otherPagerStateKnown = otherPagerStateKnown
			)
		}

		val schumannData = state.schumannData
		// The burst item is left out while schumannData is null.
		if (schumannData != null) {
			lazyListScope.item(key = "burst") {
				BurstPanel(
					data = schumannData,
					onNextPageRequest = onNextPageRequest,
					scrollToWeeklyOverview = scrollToWeeklyOverview,
					uiState = uiState
				)
			}
		}

		val aiAnalysis = state.aiAnalysis
		// The reading item needs the reading not to be hidden and an analysis to be present; if
		// either is missing, the item is dropped.
		if (!state.currentReadingHidden && aiAnalysis != null) {
			lazyListScope.item(key = "reading") {
				ReadingPanel(
					data = aiAnalysis,
					resonanceFrequencyCardWithTwin = resonanceFrequencyCardWithTwin,
					onNextPageRequest = onNextPageRequest,
					uiState = uiState
				)
			}
		}

		if (!state.weeklyOverviewHidden) {
			lazyListScope.item(key = "weekly") {
				WeeklyPanel(
					followPageScroll = followPageScroll,
					onNextPageRequest = onNextPageRequest,
					uiState = uiState
				)
			}
		}

		lazyListScope.item(key = "forecast") {
			ForecastPanel(
				uiState = uiState,
				isEnabled = isEnabled
			)
		}

		lazyListScope.item(key = "frequency") {
			FrequencyPanel(
				uiState = uiState,
				otherPagerStateKnown = otherPagerStateKnown
			)
		}

		lazyListScope.item(key = "amplitude") {
			AmplitudePanel(
				uiState = uiState,
				otherPagerStateKnown = otherPagerStateKnown
			)
		}

		lazyListScope.item(key = "qfactor") {
			QFactorPanel(
				uiState = uiState,
				otherPagerStateKnown = otherPagerStateKnown
			)
		}

		lazyListScope.item(key = "emb") {
			EmbPanel(
				uiState = uiState,
				isEnabled = isEnabled
			)
		}

		lazyListScope.item(key = "info") {
			InfoSection()
		}

		lazyListScope.item(key = "deeper") {
			DeeperSection()
		}

		lazyListScope.item(key = "footer") {
			FooterPanel(
				uiState = uiState
			)
		}
	}
}
