/*
 * Mutable pair of a work id string and a c0_2 state, compared by id text and by state identity.
 */
package app.work.state

import m6.c0_2

class WorkIdAndState {
    @JvmField
    var workId: String? = null

    @JvmField
    var state: c0_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorkIdAndState) {
            return false
        }
        if (workId != other.workId) {
            return false
        }
        return state === other.state
    }

    override fun hashCode(): Int {
        // Throws NullPointerException if either field is still null. Equal objects share one state
        // instance, so their hashes match.
        val i = workId!!.hashCode() * 31
        return state!!.hashCode() + i
    }

    override fun toString(): String {
        return "IdAndState(id=" + workId + ", state=" + state + ")"
    }
}
