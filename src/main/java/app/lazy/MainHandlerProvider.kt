/*
 * Supplies a Handler on the main looper: every invoke builds a new one, and instance is a shared
 * arity-zero provider.
 */
package app.lazy

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class MainHandlerProvider(arity: Int) : Lambda<Handler>(arity), () -> Handler {
    override operator fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val instance = MainHandlerProvider(0)
    }
}
