package app.coroutine2

import bb.d_2
import db.h_2
import lb.e_2

/**
 * Runs [block] with [receiver] on the first resume; a second resume
 * returns its result, and any later resume fails.
 */
class ContinuationBlockRunner(
    completion: d_2,
    val receiver: d_2,
    val block: e_2,
) : h_2(completion) {
    /**
     * 0 means not started, 1 means the block was started, and 2 means the second resume has
     * returned.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            xa.a_2.f(result)
            return result
        }
        label = 1
        xa.a_2.f(result)
        // This is passed as the continuation, so a suspended block resumes here with label 1.
        return block.invoke(receiver, this)
    }
}
