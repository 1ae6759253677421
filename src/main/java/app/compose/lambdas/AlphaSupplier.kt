/*
 * Mode 0 passes inner's value through; otherwise values of at least 1.0 become 1.0f, others 0.3f.
 */
package app.compose.lambdas

class AlphaSupplier(val inner: () -> Any?, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> inner()
            else -> if ((inner() as Number).toFloat() >= 1.0f) 1.0f else 0.3f
        }
    }
}
