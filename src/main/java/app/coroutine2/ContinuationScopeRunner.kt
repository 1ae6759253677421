/*
 * Drives the block through a label state machine: the first resume runs block with receiver, the
 * second returns the resume value, and any later one throws. The context goes to the superclass.
 */
package app.coroutine2

import bb.d_2
import bb.j_2
import db.c_2
import lb.e_2

/**
 * Like [ContinuationBlockRunner], but created with an explicit
 * coroutine context.
 */
class ContinuationScopeRunner(
    completion: d_2,
    context: j_2,
    val block: e_2,
    val receiver: d_2,
) : c_2(completion, context) {
    /**
     * 0 means not started, 1 means block started, and 2 means finished.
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
        return block.invoke(receiver, this)
    }
}
