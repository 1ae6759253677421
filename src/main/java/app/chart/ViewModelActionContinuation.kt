package app.chart

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daldatix.earthbeat.data.model.AIAnalysisData
import com.daldatix.earthbeat.data.model.SchumannData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Các suspend block mà SchumannViewModel chạy trong coroutine.
 * Mỗi hàm tương ứng với 1 coroutine của SchumannViewModel.
 */
class ViewModelActionContinuation(
    private val viewModel: SchumannViewModel
) {
    /**
     * Status banner → update uiState.
     */
    suspend fun collectCombinedState() {
        // The banner is the status service's text for "tomsk", null when the backend has none.
        // lastUpdateTime comes with the analysis in refresh.
        collectMessages()
        val realText = viewModel.viewStatusMessageService.messageFor("tomsk")
        viewModel._uiState.update { currentState ->
            currentState.copy(
                statusBannerMessage = realText
            )
        }
    }

    /**
     * Collect weeklyState flow → update weeklyOverviewHidden.
     */
    suspend fun collectWeeklyState() {
        viewModel.preferencesManager.weeklyState.collect { hidden ->
            viewModel._uiState.update { it.copy(weeklyOverviewHidden = hidden as Boolean) }
        }
    }

    /**
     * Collect themeState flow → update currentReadingHidden.
     */
    suspend fun collectThemeState() {
        viewModel.preferencesManager.themeState.collect { hidden ->
            viewModel._uiState.update { it.copy(currentReadingHidden = hidden as Boolean) }
        }
    }

    /**
     * Collect deviceState flow.
     */
    suspend fun collectDeviceState() {
        // Emitted values are discarded. The call suspends for as long as the flow keeps emitting.
        viewModel.preferencesManager.deviceState.collect { }
    }

    /**
     * Collect tomskState flow.
     */
    suspend fun collectTomskState() {
        viewModel.preferencesManager.tomskState.collect { _ -> }
    }

    /**
     * Fetch AI analysis từ repository.
     */
    suspend fun fetchAiAnalysis(): Result<AIAnalysisData> =
        viewModel.repository.fetchAiAnalysis()

    /**
     * Fetch Schumann analysis từ repository.
     */
    suspend fun fetchSchumannAnalysis(): Result<SchumannData?> =
        viewModel.repository.fetchSchumannAnalysis()

    suspend fun collectMessages() {
        viewModel.viewStatusMessageService.collectMessages()
    }

    suspend fun refresh() {
        // The old cooldownMessage is cleared as soon as a refresh begins.
        viewModel._uiState.update {
            it.copy(isRefreshing = true, cooldownMessage = null)
        }

        try {
            // Both fetches run concurrently, and coroutineScope returns only after both finish. A
            // failed fetch leaves its part of the state as it was.
            coroutineScope {
                val schumann = async { fetchSchumannAnalysis() }
                val aiAnalysis = async { fetchAiAnalysis() }
                schumann.await().onSuccess { data -> viewModel._uiState.update { it.copy(schumannData = data, lastUpdateTime = data?.timestamp) } }
                aiAnalysis.await().onSuccess { data -> viewModel._uiState.update { it.copy(aiAnalysis = data) } }
            }
        } catch (e: Exception) {
            // Lỗi bị bỏ qua; trạng thái refresh vẫn được reset bên dưới
        }

        // This runs after success or after a caught exception, so isRefreshing does not stay true
        // after a failed fetch.
        viewModel._uiState.update { it.copy(isRefreshing = false) }
    }

    suspend fun toggleReadingMode() {
        // Any value other than "scientific" switches to "scientific". Only the stored preference
        // is written here, not uiState.
        val newMode = if (viewModel._uiState.value.readingMode == "scientific") "spiritual" else "scientific"
        viewModel.preferencesManager.dataStore.edit { preferences ->
            preferences[stringPreferencesKey("reading_mode")] = newMode
        }
    }
}
