package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.status.StatusMessageService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class StatusViewModel(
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
