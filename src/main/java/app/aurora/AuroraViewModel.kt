/*
 * Keeps the aurora screen state in a private MutableStateFlow and exposes it read-only through
 * uiStateFlow. Only the status banner changes here, once, after the status service's cooldown wait
 * returns.
 */
package app.aurora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.status.StatusMessageService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuroraViewModel @Inject constructor(
    private val viewStatusMessageService: StatusMessageService
) : ViewModel() {

    private val uiState = MutableStateFlow(
        AuroraUiState(
            cooldownMessage = null,
            statusBannerMessage = null,
            refreshKey = 0,
            isRefreshing = false
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    private var lastRefreshMillis: Long = 0L

    init {
        // Runs in viewModelScope, so if the ViewModel is cleared during the wait, the coroutine is
        // cancelled and the banner is never set.
        viewModelScope.launch {
            viewStatusMessageService.awaitCooldown()
            uiState.update { it.copy(statusBannerMessage = viewStatusMessageService.message("aurora")) }
        }
    }
}
