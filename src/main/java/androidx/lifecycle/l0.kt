/*
 * Runs a block in its own coroutine between two lifecycle events. The target event launches the
 * coroutine and stores its Job in the shared ref. The cancel event cancels that Job and clears the
 * ref. ON_DESTROY resumes the waiting continuation so its caller can go on.
 */
package androidx.lifecycle

import app.coroutine.MultiStateSuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import support.LaunchKind

internal class l0(
    private val targetEvent: Lifecycle.Event,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event,
    private val continuation: CancellableContinuation<Unit>,
    private val flow: LaunchKind,
    private val block: MultiStateSuspendLambda
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == targetEvent) {
            // Launch a new coroutine when entering the target state
            jobRef.element = scope.launch {
                block.withFlow(flow)
            }
            // Returning here skips the destroy check, so the continuation is resumed only by an
            // ON_DESTROY that differs from the target event.
            return
        } else if (event == cancelEvent) {
            // Cancel the job when leaving the target state
            jobRef.element?.cancel()
            jobRef.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
