package app.lifecycle.bridge

import androidx.lifecycle.o_2
import bb.d_2
import db.c_2
import kotlin.jvm.internal.z_2
import m6.e0_2

class ResumeContinuation(
    completion: d_2?
) : c_2(completion) {
    var result: Any? = null
    var label = 0
    var owner: o_2? = null
    var ref: z_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entry so the resumed body can read the value it was suspended for.
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Integer.MIN_VALUE
        return e0_2.L(null, this)
    }
}
