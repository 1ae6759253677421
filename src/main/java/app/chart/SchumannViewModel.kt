package app.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.remote.EarthBeatRepository
import app.status.StatusMessageService
import com.daldatix.earthbeat.data.model.BurstData
import com.daldatix.earthbeat.data.model.SchumannData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Merges several repository flows and the tomskReadingHidden preference into one TomskUiState, and
 * limits Tomsk image refreshes to one every 5 minutes.
 */
internal class SchumannViewModel(
    private val viewStatusMessageService: StatusMessageService,
    private val preferencesManager: AppSettings,
    private val repository: EarthBeatRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(TomskUiState())
    val uiState: StateFlow<TomskUiState> = _uiState.asStateFlow()
    /**
     * Zero means no refresh has run yet, so the first call to refresh always passes the throttle.
     */
    private var lastRefreshTime: Long = 0

    init {
        // Observe latest data point
        viewModelScope.launch {
            repository.latestData.collect { data ->
                _uiState.update {
                    it.copy(
                        latestMeasurement = data,
                        lastUpdated = formatRelative(data?.timestamp)
                    )
                }
            }
        }

        // Observe rhythmic data
        viewModelScope.launch {
            repository.schumannData.collect { data ->
                _uiState.update {
                    it.copy(schumannData = data)
                }
            }
        }

        // Observe tomsk readings
        viewModelScope.launch {
            repository.schumannReadings.collect { readings ->
                _uiState.update {
                    it.copy(schumannReadings = readings)
                }
            }
        }

        // Observe Tomsk graph URLs
        viewModelScope.launch {
            repository.tomskImageUrls.collect { urls ->
                _uiState.update {
                    it.copy(imageUrls = urls)
                }
            }
        }

        // Observe revealed state
        viewModelScope.launch {
            preferencesManager.tomskReadingHidden.collect { hidden ->
                _uiState.update {
                    // Revealed only when the preference is null. Any non-null value counts as
                    // hidden.
                    it.copy(isRevealed = hidden == null)
                }
            }
        }

        // Load data if revealed, otherwise use defaults
        if (preferencesManager.tomskReadingHidden.value != null) {
            // The preference is read once here. While hidden, the default bursts are shown and
            // images are marked as not loading instead of being fetched. A later change to the
            // flow updates isRevealed only and does not start a refresh.
            _uiState.update {
                it.copy(
                    schumannData = DEFAULT_BURSTS,
                    imageUrls = TomskImageUrls(isLoading = false)
                )
            }
        } else {
            refresh()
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
                it.copy(statusBannerMessage = "Please wait $waitText until your next Tomsk data refresh. (5-minute intervals)")
            }
            return
        }

        // Stamped before the launch, so a second call while a refresh is still running hits the
        // throttle. The stamp is kept whatever refreshTomskImages does.
        lastRefreshTime = now
        viewModelScope.launch {
            repository.refreshTomskImages()
        }
    }

}

/**
 * Burst values used while the Tomsk reading is hidden.
 */
private val DEFAULT_BURSTS =
    SchumannData(
        tenMinBurst = BurstData(6, 6.0),
        thirtyMinBurst = BurstData(32, 32.0),
        sixtyMinBurst = BurstData(84, 84.0)
    )
