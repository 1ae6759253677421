package app.settings

/**
 * Merges two AppSettings flows (AppSettings.combinedState). Kind 3: a subscription forced by the
 * screenshot extra wins over the stored dev_forced_subscribed flag; null when neither is set.
 */
class CombineLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> first ?: second
        else -> throw AssertionError(kind)
    }
}
