/*
 * Exposes a receiver as a zero-argument property reference: invoke() forwards to get(), which
 * picks a value by i, and computeReflected() returns this same object.
 */
package app.dispatch

import t0.d2_2

// Property reference whose target getter is selected by [i].
class PropertyRefAdapter(
    flags: Int,
    val i: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.u_2(
    receiver, owner, name, signature, flags
), sb.h_2 {

    override fun get(): Any? {
        val obj = receiver
        return when (i) {
            0 -> (obj as d2_2).getValue()
            1 -> (obj as d2_2).getValue()
            // Only index 2 skips the cast and yields the receiver's simple class name.
            2 -> obj.javaClass.simpleName
            else -> (obj as d2_2).getValue()
        }
    }

    public override fun computeReflected(): sb.b_2 {
        return this
    }

    override fun invoke(): Any? {
        return this.get()
    }
}
