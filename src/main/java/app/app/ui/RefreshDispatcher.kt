/*
 * Runs one of fifteen zero-argument actions, picked by caseIndex, against the receiver given to
 * the j_2 base and cast to the type each action needs. Four actions (0, 4, 9, 13) apply a
 * five-minute refresh cooldown to a screen state. Each either writes a countdown message, or
 * stamps the receiver's timestamp, updates the state and starts a job. Four others (1, 5, 10 and
 * the rest) only clear that message. The remaining actions call into view, focus and other
 * receivers. Case 11 works through three node sets in a fixed order and then checks g() on each.
 */
package app.ui

import android.os.Build
import android.view.View
import androidx.lifecycle.u0_2
import b.h0_2
import f2.u_2
import xa.b0_2
import xb.a0_2
import quarano.KpIndexViewModel
import quarano.QuaraNoJob
import app.jallania.JallaniaViewModel as JallaniaScreenState
import app.jallania.JallaniaJob
import solar.SunDataState
import solar.SunDataJob
import kotlin.jvm.internal.j_2

/**
 * The constructor passes its parameters to j_2 in a different order from the one declared here:
 * flags moves to second place, ahead of owner, receiver, name and signature. caseIndex is kept
 * only by this class and fixes which branch invoke runs. The receiver must be of that branch's
 * type, or the cast throws ClassCastException.
 */
class RefreshDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : j_2(arity, flags, owner, receiver, name, signature), lb.a_2<Any?> {

    /**
     * Every branch except 6 and 8 returns b0_2.a or throws. Branch 6 can return null or an h2.d_2,
     * and branch 8 returns whatever s() gives.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 refuses a StatusViewModel refresh while less than five minutes have
                // passed since the stored timestamp.
                val currentReceiver = this.receiver as StatusViewModel
                val _state = currentReceiver.state
                val now = System.currentTimeMillis()
                val last = currentReceiver.timestamp
                // Both values come from System.currentTimeMillis, so diff is the time in
                // milliseconds since the last stamp.
                val diff = now - last
                val fiveMinsMillis = 5 * 60 * 1000L

                // A timestamp of 0 skips the cooldown. A negative diff (now earlier than last)
                // also counts as inside the window and yields a wait longer than five minutes.
                if (last != 0L && diff < fiveMinsMillis) {
                    // Example: a diff of 70,000 ms leaves 230,000 ms, so mins = 3, secs = 50 and
                    // the text is "3m 50s". With 500 ms left both are 0 and the text is "0s".
                    val remaining = fiveMinsMillis - diff
                    val mins = (remaining / 60000).toInt()
                    val secs = ((remaining % 60000) / 1000).toInt()
                    val timeStr = if (mins > 0) "${mins}m ${secs}s" else "${secs}s"
                    var success = false
                    // Retries until _state.k returns true. Each pass rereads _state.value and
                    // copies from it, so the other fields keep their latest values while
                    // isRefreshing is forced to false.
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            isRefreshing = false,
                            cooldownMessage = "Please wait $timeStr until your next Cumiana refresh. (5-minute intervals)"
                        ))
                    }
                } else {
                    // The timestamp is stamped before the state update and the job start. A second
                    // call arriving while the job still runs therefore already falls into the
                    // cooldown branch.
                    currentReceiver.timestamp = now
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            isRefreshing = true,
                            cooldownMessage = null
                        ))
                    }
                    // Runs only after the update loop has set isRefreshing to true.
                    // StatusUpdateJob gets the same view model and 1, and is handed to a0_2.u
                    // along with u0_2.i(currentReceiver).
                    a0_2.u(u0_2.i(currentReceiver), null, null, StatusUpdateJob(currentReceiver, null, 1), 3)
                }
                return b0_2.a
            }
            1 -> {
                // Only cooldownMessage is cleared. isRefreshing and the timestamp stay as they
                // are, so the cooldown window still applies.
                val currentReceiver = this.receiver as StatusViewModel
                val _state = currentReceiver.state
                var success = false
                while (!success) {
                    val current = _state.value
                    success = _state.k(current, current.copy(cooldownMessage = null))
                }
                return b0_2.a
            }
            2 -> {
                // Cases 2 and 3 are identical: both call e() on an h0_2 receiver.
                val receiver0 = this.receiver as h0_2
                receiver0.e()
                return b0_2.a
            }
            3 -> {
                val receiver0 = this.receiver as h0_2
                receiver0.e()
                return b0_2.a
            }
            4 -> {
                // The Kp-Index cooldown uses the same five-minute window as case 0. It tests for a
                // positive timestamp rather than a non-zero one, and its state has no isRefreshing
                // flag to set.
                val currentReceiver = this.receiver as KpIndexViewModel
                val _state = currentReceiver.state
                val now = System.currentTimeMillis()
                val last = currentReceiver.timestamp
                val diff = now - last
                val fiveMinsMillis = 5 * 60 * 1000L

                if (last > 0 && diff < fiveMinsMillis) {
                    // The remaining time is truncated to whole seconds first. A diff of 70,000 ms
                    // gives 230 s, so mins 3, secs 50, "3m 50s"; 999 ms left truncates to "0s".
                    val remaining = ((fiveMinsMillis - diff) / 1000).toInt()
                    val mins = remaining / 60
                    val secs = remaining % 60
                    val timeStr = if (mins > 0) "${mins}m ${secs}s" else "${secs}s"
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            cooldownMessage = "Please wait $timeStr until your next Kp-Index refresh. (5-minute intervals)"
                        ))
                    }
                } else {
                    currentReceiver.timestamp = now
                    var success = false
                    while (!success) {
                        val current = _state.value
                        // An accepted refresh bumps index by one and clears errorMessage and
                        // cooldownMessage in a single copy, before the job starts.
                        success = _state.k(current, current.copy(
                            index = current.index + 1,
                            errorMessage = null,
                            cooldownMessage = null
                        ))
                    }
                    // QuaraNoJob gets the view model and 1 and is started the same way as the job
                    // in case 0.
                    a0_2.u(u0_2.i(currentReceiver), null, null, QuaraNoJob(currentReceiver, null, 1), 3)
                }
                return b0_2.a
            }
            5 -> {
                // Clear message
                val currentReceiver = this.receiver as KpIndexViewModel
                val _state = currentReceiver.state
                var success = false
                while (!success) {
                    val current = _state.value
                    success = _state.k(current, current.copy(cooldownMessage = null))
                }
                return b0_2.a
            }
            6 -> {
                // Case 6 works on an Android View according to SDK level. At 30 or higher it first
                // calls h2.g_2.a(view, 1), and from 29 it looks up a manager through h2.f_2.a. On
                // 29 only the lookup runs. Below 29, or when the lookup gives null, the branch
                // returns null instead of b0_2.a.
                val view = this.receiver as View
                val sdkVersion = Build.VERSION.SDK_INT
                if (sdkVersion >= 30) {
                    h2.g_2.a(view, 1)
                }
                if (sdkVersion >= 29) {
                    val manager = h2.f_2.a(view)
                    if (manager != null) {
                        // Returns a new h2.d_2 built from the manager and the view.
                        return h2.d_2(manager, view)
                    }
                }
                return null
            }
            7 -> {
                val receiver0 = this.receiver as u_2
                // clearFocus is called only when isFocused or hasFocus() reports true.
                if (receiver0.isFocused || receiver0.hasFocus()) {
                    receiver0.clearFocus()
                }
                return b0_2.a
            }
            8 -> {
                // The receiver's s() result is returned as is, not b0_2.a.
                return (this.receiver as u_2).s()
            }
            9 -> {
                // The Jallania cooldown mirrors case 0: millisecond arithmetic, the non-zero
                // timestamp test and the isRefreshing flag. Only the message text and the job
                // class differ.
                val currentReceiver = this.receiver as JallaniaScreenState
                val _state = currentReceiver.state
                val now = System.currentTimeMillis()
                val last = currentReceiver.timestamp
                val diff = now - last
                val fiveMinsMillis = 5 * 60 * 1000L

                if (last != 0L && diff < fiveMinsMillis) {
                    val remaining = fiveMinsMillis - diff
                    val mins = (remaining / 60000).toInt()
                    val secs = ((remaining % 60000) / 1000).toInt()
                    val timeStr = if (mins > 0) "${mins}m ${secs}s" else "${secs}s"
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            isRefreshing = false,
                            cooldownMessage = "Please wait $timeStr until your next Jallania refresh. (5-minute intervals)"
                        ))
                    }
                } else {
                    currentReceiver.timestamp = now
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            isRefreshing = true,
                            cooldownMessage = null
                        ))
                    }
                    a0_2.u(u0_2.i(currentReceiver), null, null, JallaniaJob(currentReceiver, null, 1), 3)
                }
                return b0_2.a
            }
            10 -> {
                // Clears the Jallania countdown without touching the timestamp, so the window
                // keeps running.
                val currentReceiver = this.receiver as JallaniaScreenState
                val _state = currentReceiver.state
                var success = false
                while (!success) {
                    val current = _state.value
                    success = _state.k(current, current.copy(cooldownMessage = null))
                }
                return b0_2.a
            }
            11 -> {
                // Case 11 works through three sets held by the k1.d_2 receiver in a fixed order.
                // First the properties pass, which passes targets it finds to focusTargetNodes.a.
                // Next the event pass, which calls focusTargetNodes.c on the targets it meets and
                // may pass them to invalidatedTargets.a. Last the target pass, which calls
                // invalidatedTargets.c.
                val invalidationManager = this.receiver as k1.d_2
                val focusEventNodes = invalidationManager.d
                val invalidatedTargets = invalidationManager.f
                val focusTargetNodes = invalidationManager.c
                val focusPropertiesNodes = invalidationManager.e

                // Scatter-set scan: each metadata word holds eight control bytes, a byte below 0x80 marks a used slot
                val propertiesElements = focusPropertiesNodes.b
                val propertiesMetadata = focusPropertiesNodes.a
                // With fewer than two metadata words lastGroup is negative and the scan is
                // skipped. Otherwise groups 0 to lastGroup are read; a three-word array, for
                // example, gives lastGroup 1.
                val propertiesLastGroup = propertiesMetadata.size - 2
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // When this mask test equals the constant, the whole group is skipped
                        // without visiting any slot.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup.
                            // With lastGroup 1, group 0 gives (0 - 1).inv() = 0, which shifts to
                            // 0; group 1 gives (1 - 1).inv() = -1, which ushr 31 turns into 1.
                            // Only the last group ends the loop through the break below.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xFFL) < 128L) {
                                    // The element index is group * 8 + slot. Shifting slots right
                                    // by 8 after each slot brings the next slot's byte to the
                                    // bottom.
                                    val propertiesNode = propertiesElements[(group shl 3) + slot] as f1.q_2
                                    val self = propertiesNode.e
                                    // Unattached properties nodes are skipped entirely, including
                                    // their children.
                                    if (self.q) {
                                        // Walks the node and its delegates. A k1.q_2 is passed to
                                        // focusTargetNodes.a. For an e2.n_2 whose g has bit 0x400,
                                        // the delegate chain (s, then each j) is scanned for nodes
                                        // whose g has the same bit.
                                        var node: f1.q_2? = self
                                        var stack: v0.d_2<f1.q_2>? = null
                                        while (node != null) {
                                            if (node is k1.q_2) {
                                                focusTargetNodes.a(node)
                                            } else if ((node.g and 0x400) != 0 && node is e2.n_2) {
                                                var delegate = node.s
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.g and 0x400) != 0) {
                                                        // With exactly one match, node becomes that delegate
                                                        // and the loop restarts on it without a stack. From
                                                        // the second match on, a stack over 16 slots is
                                                        // created once, the first delegate is passed to
                                                        // stack.c and node is nulled, and each further match
                                                        // goes to stack.c too.
                                                        delegateCount++
                                                        if (delegateCount == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.c(node)
                                                                node = null
                                                            }
                                                            stack.c(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.j
                                                }
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            // Reached after a k1.q_2, a non-matching node, or a
                                            // node with zero or several matching delegates. The
                                            // next node comes from e2.f_2.f(stack); stack stays
                                            // null when no node had two or more matches.
                                            node = e2.f_2.f(stack)
                                        }
                                        // The children walk below requires q to be true on
                                        // propertiesNode.e and throws IllegalStateException
                                        // otherwise.
                                        val attachedNode = propertiesNode.e
                                        if (!attachedNode.q) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // branches is seeded with the node's j link, or, when that
                                        // is null, through e2.f_2.b(branches, attachedNode).
                                        val branches = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                        val child = attachedNode.j
                                        if (child == null) {
                                            e2.f_2.b(branches, attachedNode)
                                        } else {
                                            branches.c(child)
                                        }
                                        while (branches.m()) {
                                            // Each pass reads branches.o at index g - 1, the last
                                            // position.
                                            val branch = branches.o(branches.g - 1) as f1.q_2
                                            // A branch whose h lacks bit 0x400 is not walked. It
                                            // is handed back to e2.f_2.b with branches instead.
                                            if ((branch.h and 0x400) == 0) {
                                                e2.f_2.b(branches, branch)
                                                continue
                                            }
                                            var current: f1.q_2? = branch
                                            // Along the j chain only the first node whose g has
                                            // bit 0x400 is processed, using the same delegate walk
                                            // as above. The break then ends this chain, so later
                                            // siblings in it are not visited from here.
                                            while (current != null) {
                                                if ((current.g and 0x400) != 0) {
                                                    var childStack: v0.d_2<f1.q_2>? = null
                                                    while (current != null) {
                                                        if (current is k1.q_2) {
                                                            focusTargetNodes.a(current)
                                                        } else if ((current.g and 0x400) != 0 && current is e2.n_2) {
                                                            var delegate = current.s
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.g and 0x400) != 0) {
                                                                    delegateCount++
                                                                    if (delegateCount == 1) {
                                                                        current = delegate
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                                                        }
                                                                        if (current != null) {
                                                                            childStack.c(current)
                                                                            current = null
                                                                        }
                                                                        childStack.c(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.j
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        current = e2.f_2.f(childStack)
                                                    }
                                                    break
                                                }
                                                current = current.j
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // b() is called on the properties set before the event scan starts. The final
                // checks then require g() to be true for this set.
                focusPropertiesNodes.b()

                val eventElements = focusEventNodes.b
                val eventMetadata = focusEventNodes.a
                val eventLastGroup = eventMetadata.size - 2
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xFFL) < 128L) {
                                    // Each used slot must hold a k1.b_2 that is also an f1.q_2, or
                                    // one of the two casts throws.
                                    val eventNode = eventElements[(group shl 3) + slot] as k1.b_2
                                    val eventModifierNode = eventNode as f1.q_2
                                    val self = eventModifierNode.e
                                    val attached = self.q
                                    val inactive = k1.p_2.Inactive
                                    // An unattached event node is given Inactive through i0, and
                                    // its children are not walked.
                                    if (!attached) {
                                        eventNode.i0(inactive)
                                    } else {
                                        // focusTarget ends as the last k1.q_2 met, and
                                        // hasMultipleTargets turns true on the second one.
                                        // needsFocusEvent turns false once any met target makes
                                        // focusTargetNodes.c return true; that target is also
                                        // passed to invalidatedTargets.a.
                                        var focusTarget: k1.q_2? = null
                                        var node: f1.q_2? = self
                                        var stack: v0.d_2<f1.q_2>? = null
                                        var hasMultipleTargets = false
                                        var needsFocusEvent = true
                                        while (node != null) {
                                            if (node is k1.q_2) {
                                                if (focusTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                // An invalidated target sends the event itself
                                                if (focusTargetNodes.c(node)) {
                                                    invalidatedTargets.a(node)
                                                    needsFocusEvent = false
                                                }
                                                focusTarget = node
                                            } else if ((node.g and 0x400) != 0 && node is e2.n_2) {
                                                var delegate = node.s
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.g and 0x400) != 0) {
                                                        delegateCount++
                                                        if (delegateCount == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.c(node)
                                                                node = null
                                                            }
                                                            stack.c(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.j
                                                }
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            node = e2.f_2.f(stack)
                                        }
                                        val attachedNode = eventModifierNode.e
                                        if (!attachedNode.q) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                        val child = attachedNode.j
                                        if (child == null) {
                                            e2.f_2.b(branches, attachedNode)
                                        } else {
                                            branches.c(child)
                                        }
                                        while (branches.m()) {
                                            val branch = branches.o(branches.g - 1) as f1.q_2
                                            if ((branch.h and 0x400) == 0) {
                                                e2.f_2.b(branches, branch)
                                            } else {
                                                // Same chain walk as in the properties pass, except
                                                // that targets are counted and checked instead of
                                                // passed to focusTargetNodes.a.
                                                var current: f1.q_2? = branch
                                                while (current != null) {
                                                    if ((current.g and 0x400) != 0) {
                                                        var childStack: v0.d_2<f1.q_2>? = null
                                                        while (current != null) {
                                                            if (current is k1.q_2) {
                                                                if (focusTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (focusTargetNodes.c(current)) {
                                                                    invalidatedTargets.a(current)
                                                                    needsFocusEvent = false
                                                                }
                                                                focusTarget = current
                                                            } else if ((current.g and 0x400) != 0 && current is e2.n_2) {
                                                                var delegate = current.s
                                                                var delegateCount = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.g and 0x400) != 0) {
                                                                        delegateCount++
                                                                        if (delegateCount == 1) {
                                                                            current = delegate
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                                                            }
                                                                            if (current != null) {
                                                                                childStack.c(current)
                                                                                current = null
                                                                            }
                                                                            childStack.c(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.j
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            current = e2.f_2.f(childStack)
                                                        }
                                                        break
                                                    }
                                                    current = current.j
                                                }
                                            }
                                        }
                                        // The value for i0 depends on the target count: two or
                                        // more give k1.c_2.o(eventNode), exactly one gives that
                                        // target's K0(), and none gives Inactive. Nothing is sent
                                        // if any target met was found by focusTargetNodes.c.
                                        if (needsFocusEvent) {
                                            eventNode.i0(
                                                if (hasMultipleTargets) k1.c_2.o(eventNode)
                                                else if (focusTarget != null) focusTarget.K0()
                                                else inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                focusEventNodes.b()

                val targetElements = focusTargetNodes.b
                val targetMetadata = focusTargetNodes.a
                val targetLastGroup = targetMetadata.size - 2
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xFFL) < 128L) {
                                    // Only attached targets are handled. K0() is read before and
                                    // after N0(), and k1.c_2.A runs when the value changed or when
                                    // invalidatedTargets.c(targetNode) is true.
                                    val targetNode = targetElements[(group shl 3) + slot] as k1.q_2
                                    if (targetNode.q) {
                                        val previousState = targetNode.K0()
                                        targetNode.N0()
                                        if (previousState != targetNode.K0() || invalidatedTargets.c(targetNode)) {
                                            k1.c_2.A(targetNode)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                focusTargetNodes.b()
                invalidatedTargets.b()
                // invalidationManager.b is invoked only after all three passes and after b() has
                // been called on every set.
                invalidationManager.b.invoke()

                // Each set must report g() as true after its b() call. If not, bb.g_2.I is called
                // with a message naming the set and a NullPointerException is thrown. The sets are
                // checked in properties, event, target order.
                if (!focusPropertiesNodes.g()) {
                    bb.g_2.I("Unprocessed FocusProperties nodes")
                    throw NullPointerException()
                }
                if (!focusEventNodes.g()) {
                    bb.g_2.I("Unprocessed FocusEvent nodes")
                    throw NullPointerException()
                }
                if (!focusTargetNodes.g()) {
                    bb.g_2.I("Unprocessed FocusTarget nodes")
                    throw NullPointerException()
                }
                return b0_2.a
            }
            12 -> {
                val focusOwner = this.receiver as androidx.compose.ui.focus.a_2
                // Case 12 invokes focusOwner.b only when focusOwner.d.K0() equals Inactive; any
                // other value leaves it alone.
                if (focusOwner.d.K0() == k1.p_2.Inactive) {
                    (focusOwner.b).invoke()
                }
                return b0_2.a
            }
            13 -> {
                // The Sun data cooldown follows case 4: a positive-timestamp test and a
                // whole-second countdown. On an accepted refresh it bumps index and clears
                // errorMessage and cooldownMessage before SunDataJob is started.
                val currentReceiver = this.receiver as SunDataState
                val _state = currentReceiver.state
                val now = System.currentTimeMillis()
                val last = currentReceiver.timestamp
                val diff = now - last
                val fiveMinsMillis = 5 * 60 * 1000L

                if (last > 0 && diff < fiveMinsMillis) {
                    val remaining = ((fiveMinsMillis - diff) / 1000).toInt()
                    val mins = remaining / 60
                    val secs = remaining % 60
                    val timeStr = if (mins > 0) "${mins}m ${secs}s" else "${secs}s"
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            cooldownMessage = "Please wait $timeStr until your next Sun data refresh. (5-minute intervals)"
                        ))
                    }
                } else {
                    currentReceiver.timestamp = now
                    var success = false
                    while (!success) {
                        val current = _state.value
                        success = _state.k(current, current.copy(
                            index = current.index + 1,
                            errorMessage = null,
                            cooldownMessage = null
                        ))
                    }
                    a0_2.u(u0_2.i(currentReceiver), null, null, SunDataJob(currentReceiver, null, 1), 3)
                }
                return b0_2.a
            }
            else -> {
                // Any caseIndex above 13, or below 0, lands here and needs a SunDataState
                // receiver. Only cooldownMessage is cleared; the timestamp is kept.
                val currentReceiver = this.receiver as SunDataState
                val _state = currentReceiver.state
                var success = false
                while (!success) {
                    val current = _state.value
                    success = _state.k(current, current.copy(cooldownMessage = null))
                }
                return b0_2.a
            }
        }
    }
}
