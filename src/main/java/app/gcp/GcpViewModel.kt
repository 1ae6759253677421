/*
 * Loads GCP data from the repository into one state flow for the screen. Each load goes through
 * refresh, which marks loading, updates the status banner, fetches, then writes the response or an
 * error into the same state. Creation starts one load at once, plus a loop that repeats it every
 * five minutes while viewModelScope lives. refreshIfDue checks lastFetchTime and, inside the
 * five-minute window, only posts a countdown.
 */
package app.gcp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldatix.earthbeat.data.model.Gcp2CurrentBand
import app.remote.EarthBeatRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.settings.AppSettings
import app.status.StatusMessageService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GcpViewModel @Inject constructor(
    private val viewStatusMessageService: StatusMessageService,
    private val preferencesManager: AppSettings,
    private val repository: EarthBeatRepository,
) : ViewModel() {

    /** mutable state holder, not exposed directly */
    private val uiState = MutableStateFlow(GcpUiState( 
        response = null,
        isLoading = false,
        error = null,
        cooldownMessage = null,
        statusBannerMessage = null,
    ))
    val uiStateFlow: StateFlow<GcpUiState> = uiState.asStateFlow()

    /**
     * Set only on a successful fetch. A value of 0 means nothing has succeeded yet, which
     * refreshIfDue treats as due.
     */
    private var lastFetchTime: Long = 0

    init {
        refresh()

        // periodic background refresh
        viewModelScope.launch {
            // The loop suspends in delay, so it ends when viewModelScope is cancelled. It ignores
            // the cooldown.
            while (true) {
                delay(5 * 60 * 1000L)
                refresh()
            }
        }
    }

    /** force refresh (ignores cooldown) */
    fun refresh() {
        System.currentTimeMillis()
        // Keeps the previous response, so old data stays visible while loading.
        uiState.update {
            it.copy(isLoading = true, error = null, cooldownMessage = null)
        }

        viewModelScope.launch {
            viewStatusMessageService.refreshStatuses()
            uiState.update {
                it.copy(statusBannerMessage = viewStatusMessageService.messageFor("gcp2"))
            }

            val result = repository.fetchGcp2(24)
            result.onSuccess { data ->
                lastFetchTime = System.currentTimeMillis()
                // With the preference set, the Elevated zone is reported as the current band
                val response = if (preferencesManager.events.value != null) {
                    // When the events preference holds any non-null value, the first zone labelled
                    // Elevated supplies the current band, with its red, green and blue values in
                    // that order. With no such zone, the data is used unchanged.
                    val baseColor = data.colorzones.firstOrNull { it.label == "Elevated" }
                    if (baseColor != null) {
                        val currentBand = Gcp2CurrentBand(
                            label = baseColor.label,
                            rgb = listOf(
                                baseColor.red,
                                baseColor.green,
                                baseColor.blue,
                            )
                        )

                        data.copy(
                            // The gauge reads currentNetvar (Gcp2Response has no threshold field).
                            currentNetvar = 152.4,
                            currentBand = currentBand,
                        )
                    } else {
                        data
                    }
                } else {
                    data
                }
                uiState.update {
                    it.copy(
                        response = response,
                        isLoading = false,
                        error = null,
                    )
                }
            }.onFailure { e ->
                uiState.update {
                    // Leaves response untouched, so the last good data stays alongside the error.
                    // A null exception message falls back to the fixed text.
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "Failed to load GCP data",
                    )
                }
            }
        }
    }

    /** respects 5-minute cooldown */
    fun refreshIfDue() {
        val now = System.currentTimeMillis()
        val diff = now - lastFetchTime

        // Due when no fetch has succeeded yet, or once 300000 ms have passed since the last
        // success. Failures don't restart the window.
        if (lastFetchTime == 0L || diff >= COOLDOWN_MS) {
            refresh()
        } else {
            val remaining = COOLDOWN_MS - diff
            // For example, a diff of 175000 leaves remaining at 125000, giving 2 minutes and 5
            // seconds, so the text reads 2m 5s. With remaining at 45500 the minutes part is
            // dropped and it reads 45s, with seconds truncated down.
            val minutes = (remaining / 60000).toInt()
            val seconds = ((remaining % 60000) / 1000).toInt()

            val wait = buildString {
                if (minutes > 0) append("${minutes}m ")
                append("${seconds}s")
            }

            uiState.update {
                it.copy(cooldownMessage = "Please wait $wait before refreshing")
            }
        }
    }

    companion object {
        private const val COOLDOWN_MS = 5 * 60 * 1000
    }
}
