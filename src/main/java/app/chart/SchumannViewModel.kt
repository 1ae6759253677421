package app.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.remote.EarthBeatRepository
import app.status.StatusMessageService
import com.daldatix.earthbeat.data.model.BurstData
import com.daldatix.earthbeat.data.model.SchumannData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Tomsk tab (TomskViewModel): merges the repository's analysis and AI reading, the status
 * banner and the settings flows into one TomskUiState, and limits refreshes to one every 5 minutes.
 * The coroutines it runs are the members of [ViewModelActionContinuation].
 */
@HiltViewModel
class SchumannViewModel @Inject constructor(
    val viewStatusMessageService: StatusMessageService,
    val preferencesManager: AppSettings,
    val repository: EarthBeatRepository
) : ViewModel() {
    val _uiState = MutableStateFlow(TomskUiState())
    val uiState: StateFlow<TomskUiState> = _uiState.asStateFlow()
    /**
     * Zero means no refresh has run yet, so the first call to refresh always passes the throttle.
     */
    private var lastRefreshTime: Long = 0

    private val actions = ViewModelActionContinuation(this)

    init {
        // Status banner, weekly-overview flag and the two collectors whose values are unused
        viewModelScope.launch { actions.collectCombinedState() }
        viewModelScope.launch { actions.collectWeeklyState() }
        viewModelScope.launch { actions.collectDeviceState() }
        viewModelScope.launch { actions.collectTomskState() }

        // Paid state, notifications switch and reading mode (StateFlowUpdater modes 0 to 2)
        viewModelScope.launch { preferencesManager.proFlow.collect(StateFlowUpdater(this@SchumannViewModel, 0)) }
        viewModelScope.launch { preferencesManager.notificationState.collect(StateFlowUpdater(this@SchumannViewModel, 1)) }
        viewModelScope.launch { preferencesManager.readingState.collect(StateFlowUpdater(this@SchumannViewModel, 2)) }

        // Observe revealed state (tomskReadingHidden)
        viewModelScope.launch { actions.collectThemeState() }

        // Load data if revealed, otherwise use defaults
        viewModelScope.launch {
            if (preferencesManager.tomskReadingHidden.first()) {
                // The preference is read once here. While hidden, the default bursts are shown
                // instead of being fetched. A later change to the flow updates
                // currentReadingHidden only and does not start a refresh.
                _uiState.update {
                    it.copy(
                        schumannData = DEFAULT_BURSTS,
                        imageUrls = TomskImageUrls()
                    )
                }
            } else {
                refresh()
            }
        }
    }

    fun refresh() {
        val now = System.currentTimeMillis()
        // Example: last refresh 90 s ago gives 210000 ms remaining, which is 210 s and shows "3m
        // 30s". Integer division truncates, so anything under one second left shows "0s".
        if (lastRefreshTime != 0L && (now - lastRefreshTime) < 300000) { // 5 minutes
            val remainingMillis = 300000 - (now - lastRefreshTime)
            val totalSeconds = (remainingMillis / 1000).toInt()
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            val waitText = if (minutes > 0) "${minutes}m ${seconds}s" else "${seconds}s"

            _uiState.update {
                it.copy(cooldownMessage = "Please wait $waitText until your next Tomsk data refresh. (5-minute intervals)")
            }
            return
        }

        // Stamped before the launch, so a second call while a refresh is still running hits the
        // throttle. The stamp is kept whatever the fetches return.
        lastRefreshTime = now
        viewModelScope.launch {
            actions.refresh()
        }
    }

    /** Switches the stored reading_mode between scientific and spiritual. */
    fun toggleReadingMode() {
        viewModelScope.launch { actions.toggleReadingMode() }
    }

}

/**
 * Burst values used while the Tomsk reading is hidden.
 */
private val DEFAULT_BURSTS =
    SchumannData(
        tenMinBurst = BurstData(6.0, 6),
        thirtyMinBurst = BurstData(32.0, 32),
        sixtyMinBurst = BurstData(84.0, 84)
    )
