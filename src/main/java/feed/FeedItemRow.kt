/*
 * Renders one row of a lazy list. It takes the FeedItem at the given index, reuses or rebuilds a
 * remembered click action and draws FeedItemCard. When the item's id matches lastItem and hasMore
 * is true, it also starts a remembered LoadMoreEffect keyed by the item id. The changed flags
 * decide whether the whole body is replaced by composer.M().
 */
package feed

import android.content.Context
import com.daldatix.earthbeat.data.model.FeedItem
import effects.LoadMoreEffect
import kotlinx.coroutines.CoroutineScope
import t0.d2_2
import t0.o0_2
import t0.u0_2
import ui.FeedItemCard

/** List row for one feed item; requests the next page once the last item is shown and more exist. */
@Suppress("UNCHECKED_CAST")
class FeedItemRow(
    val items: List<*>,
    val context: Context,
    val viewModel: FeedViewModel,
    val uiState: u0_2<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        val itemScope = scope as z.b_2
        val position = (index as Number).toInt()
        val composer = composerArg as t0.m_2
        val flags = (changed as Number).toInt()
        // Example: when flags is 0, dirty gets 4 or 2 from the scope check and 32 or 16 from the
        // position check. Bit 0x80 is never added here, so dirty and 0x93 can reach 146 only when
        // the caller passes 0x80 together with 2 and 16.
        var dirty = if ((flags and 6) == 0) {
            (if ((composer as t0.p_2).g(itemScope)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composer as t0.p_2).e(position)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && (composer as t0.p_2).y()) {
            composer.M()
        } else {
            val item = items[position] as FeedItem
            val impl = composer as t0.p_2
            impl.T(-209677741)
            impl.T(-1946424256)
            val context = this.context
            // The click action is rebuilt only when context or item changed or when nothing is
            // stored yet. Otherwise FeedItemCard receives the same instance.
            val invalid = impl.i(context) or impl.g(item)
            var onClick = impl.H()
            val empty: o0_2 = t0.l_2.a
            if (invalid || onClick == empty) {
                onClick = OpenFeedItemAction(0, context, item)
                impl.d0(onClick)
            }
            impl.q(false)
            FeedItemCard(item, onClick as () -> Unit, impl, 0)
            impl.T(-1946416404)
            val state: d2_2<*> = uiState
            val lastItem = ya.l_2.b0((state.value as FeedUiState).items) as FeedItem?
            if (lastItem != null && item.id == lastItem.id && (state.value as FeedUiState).hasMore) {
                val key: Any = item.id
                impl.T(-1946412954)
                val viewModel = this.viewModel
                val viewModelChanged = impl.i(viewModel)
                var effect = impl.H()
                // The effect object is recreated only when viewModel changes or when nothing is
                // stored yet.
                if (viewModelChanged || effect == empty) {
                    effect = LoadMoreEffect(1, null, viewModel)
                    impl.d0(effect)
                }
                impl.q(false)
                t0.d_2.g(key, effect as suspend CoroutineScope.() -> Unit, impl)
            }
            impl.q(false)
            impl.q(false)
        }
        return Unit
    }
}
