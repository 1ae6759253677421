/*
 * Selects one of three single-argument behaviours by mode, each built around the optional inner
 * function: handing error painter states to it, wrapping an interval with a fresh id, or mapping
 * the low half of a packed value through it.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class DispatchingLambda(val inner: ((Any?) -> Any?)?, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = p1 as PainterState
                // Only error states are handed to the callback
                if (state !is LoadingState && state !is SuccessState && state is ErrorState) {
                    inner?.invoke(state)
                }
                Unit
            }
            1 -> {
                val interval = p1 as d1.l_2
                // The counter is read and incremented under a lock on d1.o_2.b, so calls through
                // this branch get distinct ids.
                val id = synchronized(d1.o_2.b) { d1.o_2.d++ }
                d1.f_2(id, interval, inner)
            }
            2 -> {
                val interval = (p1 as z2.j_2).a
                // Example: packed 0x0000000500000003 passes 3 to inner; a null inner makes !!
                // throw.
                z2.h_2(r7.d_2.h(0, (inner!!((interval and 0xffffffffL).toInt()) as Number).toInt()))
            }
            else -> {
                val interval = (p1 as z2.j_2).a
                z2.h_2(r7.d_2.h(0, (inner!!((interval and 0xffffffffL).toInt()) as Number).toInt()))
            }
        }
    }
}
