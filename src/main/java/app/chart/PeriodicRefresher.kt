package app.chart

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState

// Pushes the current time to the listener every 10 s (index 0) or every minute (any other index).
class PeriodicRefresher(private val index: Int, private val timeListener: MutableLongState) {
    suspend fun run() {
        val delayMillis = if (index == 0) 10000L else 60000L

        // Loops until the coroutine is cancelled; the first push comes one full delay after start.
        while (true) {
            delay(delayMillis)
            timeListener.longValue = System.currentTimeMillis()
        }
    }
}
