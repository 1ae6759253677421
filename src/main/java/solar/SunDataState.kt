/*
 * Keeps the Sun tab's UI in one StateFlow and runs SunDataJob to fill the status banner, once at
 * creation and again after each accepted refresh. refresh() asks refreshCooldownWait about
 * timestamp. A refused call only sets cooldownMessage. An accepted call records the time, bumps
 * index and clears both messages.
 */
package solar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.status.StatusMessageService
import app.status.refreshCooldownWait
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Sun tab: NOAA SWPC images reloaded through [SunUiState.index], at most once per 5 minutes. */
@HiltViewModel
class SunDataState @Inject constructor(
    val viewStatusMessageService: StatusMessageService
) : ViewModel() {
    val state = MutableStateFlow(SunUiState())

    /** When the last accepted refresh started; 0 = never. */
    var timestamp: Long = 0L

    init {
        viewModelScope.launch(block = SunDataJob(this, null, 0))
    }

    fun refresh() {
        val wait = refreshCooldownWait(timestamp)
        if (wait != null) {
            state.update { it.copy(cooldownMessage = "Please wait $wait until your next Sun data refresh. (5-minute intervals)") }
            return
        }
        // This is set before the job starts, so the next call's wait is measured from this moment.
        timestamp = System.currentTimeMillis()
        state.update { it.copy(index = it.index + 1, errorMessage = null, cooldownMessage = null) }
        viewModelScope.launch(block = SunDataJob(this, null, 1))
    }

    fun dismissCooldown() = state.update { it.copy(cooldownMessage = null) }
}
