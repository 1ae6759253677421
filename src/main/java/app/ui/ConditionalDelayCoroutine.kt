package app.ui

import t0.u0_2
import z.f

class ConditionalDelayCoroutine(
    val countState: u0_2<Int>,
    val scroller: z.q_2,
    val index: Int,
) : suspend (xb.y_2) -> Unit {
    override suspend fun invoke(scope: xb.y_2) {
        // scroller is acted on only while countState is positive. Zero or a negative count does
        // nothing.
        if (countState.value > 0) {
            z.q_2.f(scroller)
        }
    }
}
