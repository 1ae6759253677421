/*
 * Looks up the public Throwable.addSuppressed method taking exactly one Throwable parameter, once
 * at initialization; the result stays null if none is found.
 */
package app.util.reflect

import java.lang.reflect.Method

/** Reflective access to Throwable.addSuppressed. */
internal object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
    }
}
