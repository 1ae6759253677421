/*
 * Two shared stateless instances: mode 0 accepts a c2.s0_2 and returns Unit, any other mode
 * returns its argument cast to PainterState.
 */
package app.compose.lambdas

import c2.s0_2
import kotlin.jvm.internal.Lambda

class ObjectLambda(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    companion object {
        @JvmField
        val unitInstance = ObjectLambda(1, 0)

        @JvmField
        val identityInstance = ObjectLambda(1, 1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as s0_2
                Unit
            }
            else -> p1 as PainterState
        }
    }
}
