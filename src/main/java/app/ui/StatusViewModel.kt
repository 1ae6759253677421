package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.status.StatusMessageService
import app.status.refreshCooldownWait
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@HiltViewModel
class StatusViewModel @Inject constructor(
    val viewStatusMessageService: StatusMessageService
) : ViewModel() {
    val state = MutableStateFlow(
        CumianaUiState(
            isRefreshing = false,
            refreshKey = 0,
            cooldownMessage = null,
            currentTime = "",
            statusBannerMessage = null
        )
    )
    var timestamp: Long = 0L
    val liveState = state.asStateFlow()

    init {
        // Set the clock label right away, because the ticking job waits 10 s before its first
        // update.
        while (true) {
            val cur = state.value
            val next = cur.copy(currentTime = currentTimeLabel())
            if (state.compareAndSet(cur, next)) break
        }
        viewModelScope.launch {
            // Kind 2 takes the else branch, the clock ticker, which runs until viewModelScope is
            // cancelled.
            StatusUpdateJob(this@StatusViewModel, 2).run()
        }
        viewModelScope.launch {
            StatusUpdateJob(this@StatusViewModel, 0).run()
        }
    }

    /**
     * Reloads the banner and bumps refreshKey (new cache-buster for the images), at most once per
     * 5 minutes; a request inside the window only shows the wait and leaves [timestamp] alone.
     */
    fun refresh() {
        val wait = refreshCooldownWait(timestamp)
        if (wait != null) {
            state.update {
                it.copy(isRefreshing = false, cooldownMessage = "Please wait $wait until your next Cumiana refresh. (5-minute intervals)")
            }
            return
        }
        // Stored before the job starts, so a second request while it runs hits the cooldown.
        timestamp = System.currentTimeMillis()
        state.update { it.copy(isRefreshing = true, cooldownMessage = null) }
        viewModelScope.launch { StatusUpdateJob(this@StatusViewModel, 1).run() }
    }

    /** Clears only the cooldown message. */
    fun dismissCooldown() = state.update { it.copy(cooldownMessage = null) }

    companion object {
        @JvmStatic
        fun currentTimeLabel(): String {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe. The offset
            // is fixed with no daylight shift, e.g. 10:00:00 UTC gives "12:00:00 GMT+2".
            val formatter = SimpleDateFormat("HH:mm:ss", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("GMT+2")
            return formatter.format(Calendar.getInstance().time) + " GMT+2"
        }
    }
}
