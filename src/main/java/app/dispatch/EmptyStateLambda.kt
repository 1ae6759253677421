/*
 * Holds one zero-argument body that always calls p0_2 with (0, 0).
 */
package app.dispatch

import app.dispatch.p0_2

class EmptyStateLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), () -> Any? {
    override operator fun invoke(): Any? = p0_2(0, 0)
}
