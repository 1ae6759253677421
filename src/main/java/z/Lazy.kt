// Shim: compose.foundation.lazy under its R8 names (z.*).
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

typealias q_2 = LazyListState
typealias b_2 = LazyItemScope

/** Scrolls the list back to its first item (LazyListState.animateScrollToItem(0)). */
suspend fun LazyListState.Companion.f(state: LazyListState) {
    state.animateScrollToItem(0)
}
