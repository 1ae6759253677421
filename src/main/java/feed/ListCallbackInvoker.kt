package feed

/**
 * Per-index lambda over [callbacks]: kind 1 forwards the argument to every
 * callback, the other kinds only look up the element at the given index.
 */
@Suppress("UNCHECKED_CAST")
class ListCallbackInvoker(
    val callbacks: List<*>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> callbacks[(event as Number).toInt()]
            1 -> {
                // Every callback receives the same event, in list order.
                callbacks.forEach { (it as (Any?) -> Any?).invoke(event) }
                return Unit
            }
            else -> callbacks[(event as Number).toInt()]
        }
        // Lookup kinds end here and return null. An index outside the list still throws.
        return null
    }
}
