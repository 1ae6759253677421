/*
 * A suspending callback that animates the list back to item 0 only when the shared count is above
 * zero; otherwise the scroll position is left alone.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConditionalDelayCoroutine(
    val countState: MutableState<Int>,
    val scroller: LazyListState,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (countState.value > 0) {
            scroller.animateScrollToItem(0)
        }
    }
}
