// Shim: compose.foundation.lazy under short names (z.*).
package z

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Item content as the composable function type LazyListScope takes. An unchecked cast: Kotlin's `as`
 * to a function type checks the arity, which fails for a ComposableLambda (it reports 2).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> contentOf(content: Any): T = content as T

/** LazyListScope's item$default (contentType is always null). */
object g_2 {
    /** item(key, content); bit 0 of [defaults] leaves the key at null. */
    @JvmStatic
    fun q0(scope: LazyListScope, key: Any?, content: Any, defaults: Int) {
        scope.item(if (defaults and 1 != 0) null else key, null, contentOf(content))
    }
}

/** The default contentType of items(count, ...): every item has none. */
object j_2 {
    @JvmField
    val g: (Int) -> Any? = { null }
}

/** An interval of items for LazyListIntervalContent (internal): its key, content type and item content. */
class f_2(val key: ((Int) -> Any)?, val type: (Int) -> Any?, val item: Any)

/** The intervals of a LazyListScope, as the compiled `items(count, ...)` adds to them. */
class Intervals(private val scope: LazyListScope) {
    /** Adds [count] items of [interval] (items(count, key, contentType, itemContent)). */
    fun a(count: Int, interval: f_2) {
        scope.items(count, interval.key, interval.type, contentOf(interval.item))
    }
}

/** LazyListIntervalContent.intervals. */
val LazyListScope.g: Intervals get() = Intervals(this)
