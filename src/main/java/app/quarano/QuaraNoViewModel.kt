package app.quarano

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.EarthBeatRepository
import app.settings.AppSettings
import app.status.StatusMessageService
import dagger.hilt.android.lifecycle.HiltViewModel
import history.SpaceWeatherHistory
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Live Data tab (Pro): the live readings (Schumann harmonics, Kp, solar wind, X-ray, proton, GCP2)
 * and, for the one expanded row of each kind, its history over the last hours.
 */
@HiltViewModel
class QuaraNoViewModel @Inject constructor(
    val viewStatusMessageService: StatusMessageService,
    private val preferencesManager: AppSettings,
    val repository: EarthBeatRepository,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        LiveDataUiState(
            harmonics = emptyList(), kp = null, quaraNo = null, gcp2 = null,
            isLoading = false, hasData = false, isSubscribed = false, statusBannerMessage = null,
            expandedHarmonic = null, expandedGeoRow = null,
            harmonicHistory = emptyMap(), isLoadingHarmonicHistory = false,
            quaraNoHistory = null, isLoadingGeoHistory = false, isLoadingGcp2History = false,
        )
    )
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            preferencesManager.proFlow.collect { pro -> mutableState.update { it.copy(isSubscribed = pro) } }
        }
        refresh()
    }

    /** Pull to refresh: reloads the live readings (no cooldown). */
    fun refresh() {
        viewModelScope.launch(block = RefreshDataCoroutine(this, null, 1))
    }

    /**
     * Expands the geo/solar/GCP row [key] ("gcp2", "kp", "solarwind", "imf", "xray", "proton") and
     * loads its history of the last [hours]; the expanded row collapses.
     */
    fun selectSource(key: String, hours: Int = HISTORY_HOURS) {
        if (mutableState.value.expandedGeoRow == key) {
            mutableState.update { it.copy(expandedGeoRow = null) }
            return
        }
        mutableState.update { it.copy(expandedGeoRow = key) }
        viewModelScope.launch {
            if (key == "gcp2") {
                mutableState.update { it.copy(isLoadingGcp2History = true) }
                val result = repository.fetchGcp2(hours)
                mutableState.update { it.copy(gcp2 = result.getOrNull() ?: it.gcp2, isLoadingGcp2History = false) }
            } else {
                mutableState.update { it.copy(isLoadingGeoHistory = true) }
                val to = Instant.now().truncatedTo(ChronoUnit.SECONDS)
                val result = repository.fetchQuaraNo(to.minus(hours.toLong(), ChronoUnit.HOURS).toString(), to.toString())
                mutableState.update {
                    it.copy(
                        quaraNoHistory = result.getOrNull()?.let { r -> SpaceWeatherHistory.of(r.readings) } ?: it.quaraNoHistory,
                        isLoadingGeoHistory = false,
                    )
                }
            }
        }
    }

    /** Expands harmonic [id] and loads its history of the last [hours]; the expanded one collapses. */
    fun toggleHarmonic(id: Int, hours: Int = HISTORY_HOURS) {
        if (mutableState.value.expandedHarmonic == id) {
            mutableState.update { it.copy(expandedHarmonic = null) }
            return
        }
        mutableState.update { it.copy(expandedHarmonic = id, isLoadingHarmonicHistory = true) }
        viewModelScope.launch {
            val result = repository.fetchSchumannHistory(hours).map { response ->
                response.readings.mapNotNull { r ->
                    DataPoint.timeOf(r.t)?.let { time ->
                        DataPoint(time, frequency = r.f.getOrNull(id - 1), amplitude = r.a.getOrNull(id - 1), quality = r.q.getOrNull(id - 1))
                    }
                }
            }
            mutableState.update { it.copy(harmonicHistory = it.harmonicHistory + (id to result), isLoadingHarmonicHistory = false) }
        }
    }

    companion object {
        /** The history window an expanded row shows unless its caller chooses another. */
        const val HISTORY_HOURS = 24
    }
}
