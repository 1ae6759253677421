package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Defines a [CoroutineScope] tied to a [Lifecycle]
 * that is cancelled when the [Lifecycle] is destroyed.
 */
class q_2 internal constructor(
    internal val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleEventObserver, CoroutineScope {

    init {
        // Cancel right away if the lifecycle is already destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this only matches DESTROYED.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            // Removed first so no later event cancels the context again.
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
