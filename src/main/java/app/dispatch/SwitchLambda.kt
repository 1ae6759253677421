/*
 * Runs one of 24 bodies, picked by an integer kind, and casts the two captured values to the types
 * that body needs. The branches share no state beyond those two values. A kind paired with the
 * wrong argument types fails with ClassCastException when invoke runs, not at construction. Kinds
 * 0, 1, 6, 8, 12 and 21, plus the fallback, return what their last call or expression yields;
 * every other kind returns Unit.
 */
package app.dispatch

import app.dispatch.j_2
import app.dispatch.m_2
import app.dispatch.n0_2
import app.dispatch.p0_2
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.KeyEvent
import android.view.accessibility.AccessibilityManager
import androidx.work.impl.WorkDatabase
import b0.e1_2
import e2.n1_2
import e2.r1_2
import e2.s1_2
import e2.x0_2
import f2.f2_2
import f2.h2_2
import java.util.LinkedHashSet
import java.util.UUID
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref

/**
 * Holds several lambda bodies behind one class; [kind] picks the body that [invoke] runs,
 * with [arg1] and [arg2] as its captured values.
 */
class SwitchLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes kind at 13, so invoke calls k.d(k1).
     */
    constructor(k: p5.k_2, k1: p5.h_2, z: Boolean) : this(
        13,
        k as Any,
        k1 as Any,
    )

    /**
     * Any kind outside 0..22, negatives included, reaches the last branch and needs arg1 to be an
     * a7.f_2.
     */
    override operator fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 share one shape: take a value from the first argument, build e1_2 from the
        // owner's stored value and that value, then pass owner, value and result to a function
        // whose result is returned.
        0 -> { val value = (arg1 as t0.b0_2).value as j_2
            val owner = arg2 as p0_2
            val indexMap = e1_2(owner.b.f.value as rb.g_2, value)
            m_2(owner, value, indexMap)
         }
        1 -> { val value = (arg1 as t0.b0_2).value as c0.t_2
            val owner = arg2 as c0.e0_2
            val indexMap = e1_2((owner.c.f as b0.m0).value as rb.g_2, value)
            c0.u_2(owner, value, indexMap)
         }
        // Wraps arg2 in an n0_2 of kind 3 and passes it with arg1, two nulls and 3.
        2 -> { xb.a0_2.u(arg1 as xb.y_2, null, null, n0_2(3, null, arg2 as d5.q_2), 3)
            Unit
         }
        3 -> { val nodes: x0_2 = (arg1 as e2.f0_2).z
            val config = arg2 as Ref.ObjectRef<Any?>
            // The walk below runs only if bit 8 is set in h of nodes.f.
            if ((nodes.f as f1.q_2).h and 8 != 0) {
                // The outer loop follows i links from nodes.e and walks below each node whose g
                // has bit 8 set.
                var parent: f1.q_2? = nodes.e as s1_2
                while (parent != null) {
                    if (parent.g and 8 != 0) {
                        var current: f1.q_2? = parent
                        var stack: v0.d_2? = null
                        while (current != null) {
                            if (current is r1_2) {
                                // When h0() is true, a fresh k2.i with g set replaces whatever
                                // config held, so later nodes merge into the new one.
                                if (current.h0()) {
                                    val semantics = k2.i()
                                    config.element = semantics
                                    semantics.g = true
                                }
                                if (current.k0()) {
                                    (config.element as k2.i).f = true
                                }
                                // b0 receives whichever config object is current at this point.
                                current.b0(config.element as k2.i)
                            } else if (current.g and 8 != 0 && current is e2.n_2) {
                                var child = current.s
                                var count = 0
                                while (child != null) {
                                    if (child.g and 8 != 0) {
                                        // A lone flagged child replaces current directly, so a
                                        // chain of single children needs no stack.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            // The stack, with capacity 16, is made only once a
                                            // second flagged child appears. For children
                                            // A(flagged), B, C(flagged), A is pushed here and then
                                            // C.
                                            if (stack == null) {
                                                stack = v0.d_2(arrayOfNulls<f1.q_2>(16))
                                            }
                                            // The first child still sits in current, so it is
                                            // pushed before this one and not lost.
                                            if (current != null) {
                                                stack.c(current)
                                                current = null
                                            }
                                            stack.c(child)
                                        }
                                    }
                                    child = child.j
                                }
                                // With exactly one flagged child, continue skips the fetch below
                                // and that child is visited next.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With zero or several flagged children, the next node comes from
                            // e2.f_2.f(stack).
                            current = e2.f_2.f(stack)
                        }
                    }
                    parent = parent.i
                }
            }
            Unit
         }
        4 -> { val delegate = arg1 as e2.n0_2
            val parent = delegate.a().r
            // Falls back to the placement scope from e2.i0_2.a when the parent is null or has no
            // m.
            var scope = parent?.m
            if (scope == null) {
                scope = (e2.i0_2.a(delegate.a) as f2.u_2).placementScope
            }
            val placeable = arg2 as e2.l0
            val layerBlock = placeable.E
            // Both arms run the same steps and differ only in whether layerBlock or null is passed
            // to b0.
            if (layerBlock == null) {
                val target = delegate.a()
                val offset = placeable.F
                val zIndex = placeable.G
                c2.s0_2.a(scope, target)
                target.b0(z2.h_2.c(offset, target.i), zIndex, null)
            } else {
                val target = delegate.a()
                val offset = placeable.F
                val zIndex = placeable.G
                c2.s0_2.a(scope, target)
                target.b0(z2.h_2.c(offset, target.i), zIndex, layerBlock)
            }
            Unit
         }
        // A null callback means nothing is invoked.
        5 -> { val callback = (arg1 as n1_2).e.e()
            if (callback != null) {
                callback.invoke(e2.p0_2(arg2 as e2.q0_2))
            }
            Unit
         }
        6 -> { f2.u_2.a(arg1 as f2.u_2, arg2 as KeyEvent)
         }
        7 -> { val delegate = arg2 as f2.g0_2
            val observation = arg1 as f2_2
            val horizontal = observation.i
            val vertical = observation.j
            val oldHorizontal = observation.g
            val oldVertical = observation.h
            // Example: the supplier now yields 30f and the stored value is 10f, so deltaX is 20f.
            // If either is missing, the delta is 0f.
            val deltaX = if (horizontal != null && oldHorizontal != null)
                ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldHorizontal else 0f
            val deltaY = if (vertical != null && oldVertical != null)
                ((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldVertical else 0f

            // Bounds, invalidation and per-id updates happen only when some axis moved.
            if (deltaX != 0f || deltaY != 0f) {
                val virtualId = delegate.y(observation.e)
                val entry = delegate.o().f(delegate.n) as h2_2?
                if (entry != null) {
                    // An IllegalStateException while computing bounds is swallowed, so
                    // invalidation below still runs.
                    try {
                        val info = delegate.o
                        if (info != null) {
                            val rect: Rect = delegate.f(entry)
                            info.a.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                        // ignored
                    }
                }
                delegate.d.invalidate()
                val scrolledEntry = delegate.o().f(virtualId) as h2_2?
                if (scrolledEntry != null) {
                    val node = scrolledEntry.a
                    if (node != null) {
                        val layoutNode = node.c
                        if (layoutNode != null) {
                            // Records each present axis under the virtual id before u runs on the
                            // layout node.
                            if (horizontal != null) {
                                delegate.q_3.i(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                delegate.r.i(virtualId, vertical)
                            }
                            delegate.u(layoutNode)
                        }
                    }
                }
            }
            // Stores the current values as the baseline for the next call even when nothing moved.
            // A first call with no stored value therefore only seeds the baseline.
            if (horizontal != null) {
                observation.g = (horizontal.a as Function0<*>).invoke() as Float?
            }
            if (vertical != null) {
                observation.h = (vertical.a as Function0<*>).invoke() as Float?
            }
            Unit
         }
        8 -> { val holder = arg1 as g0.o_2?
            var text: m2.e_2? = null
            if (holder != null) {
                val tasks = holder.d
                // With no pending tasks the cached holder.c is reused. Otherwise the text is
                // rebuilt by applying every task, in order, to a mutator over a builder seeded
                // with holder.a.
                text = if (tasks.isEmpty()) {
                    holder.c
                } else {
                    val builder = m2.c_2()
                    builder.c(holder.a)
                    val mutator = g0.k_2(builder)

                    val size = tasks.size
                    for (i in 0 until size) {
                        (tasks.get(i) as (Any?) -> Any?).invoke(mutator)
                    }
                    builder.g()
                }
                holder.c = text
            }
            // A null holder, or a null cached value with no tasks, falls back to arg2.
            text ?: arg2 as m2.e_2?
         }
        9 -> { ((arg1 as g6.b_2).c as h6.a_2).b(arg2 as g6.i)
            Unit
         }
        10 -> { ((arg1 as j1.c_2).t as (Any?) -> Any?).invoke(arg2 as j1.d_2)
            Unit
         }
        11 -> { (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as k1.q_2).J0()
            Unit
         }
        12 -> { bb.g_2.C(arg1 as Context, (arg2 as l4.b_2).a)
         }
        13 -> { (arg1 as p5.k_2).d(arg2 as p5.h_2)
            Unit
         }
        14 -> { val listener = arg1 as q0.h_2
            val accessibilityManager = arg2 as AccessibilityManager
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
            val touchListener = listener.f
            if (touchListener != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
            }
            // The third listener is removed only on API 33 and above.
            if (Build.VERSION.SDK_INT >= 33) {
                val servicesListener = listener.g
                if (servicesListener != null) {
                    q0.e_2.b(accessibilityManager, a4.e_2.h(servicesListener))
                }
            }
            Unit
            }
        15 -> { (arg1 as q5.n_2).e(arg2 as p5.h_2, false)
            Unit
        }
        16 -> { m6.u_2.d().a(r6.j_2.a, "NetworkRequestConstraintController unregister callback")
            (arg1 as r6.e_2).a.unregisterNetworkCallback(arg2 as r6.d_2)
            Unit
        }
        17 -> { val tracker: p5.u_2 = (arg1 as s6.b_2).a
            val listener = arg2 as s6.a_2
            // The removal and the emptiness check both run under tracker.c, so f() runs only when
            // this call emptied the set. Removing an absent listener, or one of several, does
            // nothing more.
            synchronized(tracker.c) {
                if ((tracker.d as LinkedHashSet<Any?>).remove(listener) &&
                    (tracker.d as LinkedHashSet<Any?>).isEmpty()
                ) {
                    tracker.f()
                }
            }
            Unit
         }
        18 -> { (arg1 as zb.i).p(arg2)
            Unit
         }
        19 -> { val set = arg1 as q.c0_2
            val observer = arg2 as t0.t_2
            val elements = set.b
            val ctrl = set.a
            // The last word of ctrl is never read; the scan covers indexes 0..size-2.
            val last = ctrl.size - 2
            if (last >= 0) {
                var i = 0
                while (true) {
                    var slotsQuad = ctrl[i]
                    val constF = -0x7f7f7f7f7f7f7f80L
                    // The test equals the constant only when every byte has its high bit set and
                    // its low bit clear. Such words are skipped without per-byte checks.
                    if (((slotsQuad.inv() shl 7) and slotsQuad and constF) != constF) {
                        // This evaluates to last - i - 1, which is negative only when i == last.
                        // For ctrl.size 3, last is 1: word 0 scans 8 bytes and word 1 scans 7.
                        val slotsRem = (i - last).inv()
                        var j = 0

                        val bitMask: Long = 0xff

                        val maxSlotsShift = 8 - (slotsRem ushr 31)

                        while (j < maxSlotsShift) {
                            // A byte below 128, with its high bit clear, yields the element at
                            // slot i*8 + j.
                            if ((slotsQuad and bitMask) < 128L) {
                                val slot = (i shl 3) + j
                                val slotValue = elements[slot]
                                observer.w(slotValue)
                            }
                            j++
                            slotsQuad = slotsQuad shr 8
                        }
                        // Only the final word scans fewer than 8 bytes, so this stops after it.
                        if (maxSlotsShift != 8) {
                            break
                        }
                    }
                    if (i == last) {
                        break
                    }
                    i++
                }
            }
            Unit
            }
        20 -> { (arg1 as Ref.ObjectRef<Any?>).element = e2.f_2.i(arg2 as u.a0_2, c2.r0_2.a)
            Unit
            }
        21 -> { val regex = arg1 as ub.n_2
            val input = arg2 as CharSequence
            val matcher: Matcher = regex.e.matcher(input)
            // Searches from index 0 and returns null when there is no match; otherwise it returns
            // a wrapper over the matcher and input.
            if (!matcher.find(0)) null else ub.l_2(matcher, input)
        }
        22 -> { val workManager = arg1 as n6.q_2
            val database: WorkDatabase = workManager.i
            val id = arg2 as UUID
            // The database call with the p_2 of kind 12 runs before n6.j_2.b receives the
            // manager's h, i and k.
            database.o(b.p_2(12, workManager, id))
            n6.j_2.b(workManager.h, workManager.i, workManager.k)
            Unit
            }
        else -> (arg1 as a7.f_2).invoke(arg2 as WorkDatabase)
    }
}
