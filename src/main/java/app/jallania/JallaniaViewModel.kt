package app.jallania

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.status.StatusMessageService
import app.status.refreshCooldownWait
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Jallania tab (also named JallaniaScreenState by its callers): the status banner
 * and the refresh key that cache-busts the station images, refreshed at most once per 5 minutes.
 */
@HiltViewModel
class JallaniaViewModel @Inject constructor(
    val viewStatusMessageService: StatusMessageService
) : ViewModel() {
    val state = MutableStateFlow(
        JallaniaUiState(isRefreshing = false, refreshKey = 0, cooldownMessage = null, statusBannerMessage = null)
    )

    /** When the last accepted refresh started; 0 = never. */
    var timestamp: Long = 0L

    init {
        viewModelScope.launch(block = JallaniaJob(this, null, 0))
    }

    fun refresh() {
        val wait = refreshCooldownWait(timestamp)
        if (wait != null) {
            state.update {
                it.copy(isRefreshing = false, cooldownMessage = "Please wait $wait until your next Jallania refresh. (5-minute intervals)")
            }
            return
        }
        timestamp = System.currentTimeMillis()
        state.update { it.copy(isRefreshing = true, cooldownMessage = null) }
        viewModelScope.launch(block = JallaniaJob(this, null, 1))
    }

    fun dismissCooldown() = state.update { it.copy(cooldownMessage = null) }
}
