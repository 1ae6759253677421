/*
 * Packs nineteen unrelated one-argument callbacks into one class: the mode fixed at construction
 * picks the branch invoke runs, and params, target and element carry captured values that each
 * branch casts to the types it expects. A slot holding the wrong type throws ClassCastException on
 * the first call, not at construction; the secondary constructors fix the mode and slot order for
 * three callers.
 */
package app.compose.lambdas

import app.dispatch.j0
import android.view.DragEvent
import androidx.fragment.app.d0_2
import b.h0_2
import c2.t0_2
import e2.t1_2
import e2.u1_2
import f2.n1_2
import m1.s0_2
import m1.z0_2
import s.m0
import s.n0_2
import s.r0_2
import t0.b1_2
import t0.d2_2
import t0.e0_2
import t0.u0_2
import v.d1_2
import v.f1_2
import y.q0_2
import y.w0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import java.util.ArrayList

class BranchingLambda(val params: Any?, val target: Any?, val element: Any?, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds mode 18 with the candidate list in params, the selected item in target and the state
     * in element.
     */
    constructor(list: ArrayList<*>, selected: z.l_2?, flag: Boolean, state: u0_2) : this(list, selected, state, 18)

    /**
     * Builds mode 6: excluded focus target in params, owner in target, fallback predicate in
     * element.
     */
    constructor(focusTarget: k1.q_2, owner: androidx.compose.ui.focus.a_2, predicate: (Any?) -> Any?) : this(focusTarget, owner, predicate, 6)

    /**
     * Builds mode 14; both FloatRefs are shared with the caller, which reads back what invoke
     * writes into them.
     */
    constructor(previous: Ref.FloatRef, scroller: v.b1_2, velocity: Ref.FloatRef, scope: v.k_2) : this(previous, scroller, velocity, 14)

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Other states pass through unchanged, and so does a loading or error state whose
                // painter slot is null.
                var inner = p1 as PainterState
                if (inner is LoadingState) {
                    val painter = params as r1.b_2?
                    if (painter != null) {
                        inner = LoadingState(painter)
                    }
                } else if (inner is ErrorState) {
                    val result = inner.result
                    // result.c decides the painter: a k7.k_2 selects the one in target, anything
                    // else the one in element.
                    if (result.c is k7.k_2) {
                        val painter = target as r1.b_2?
                        if (painter != null) {
                            inner = ErrorState(painter, result)
                        }
                    } else {
                        val painter = element as r1.b_2?
                        if (painter != null) {
                            inner = ErrorState(painter, result)
                        }
                    }
                }
                inner
            }
            1 -> {
                p1 as e0_2
                val dispatcher = params as h0_2
                val owner = target as androidx.lifecycle.v_2
                val callback = element as c.f_2
                // Modes 1 and 2 differ only in the callback type and the tag given to b0.z_2, 4
                // versus 5; that object is built after dispatcher.a has received owner and
                // callback.
                dispatcher.a(owner, callback)
                b0.z_2(callback, 4)
            }
            2 -> {
                p1 as e0_2
                val dispatcher = params as h0_2
                val owner = target as androidx.lifecycle.v_2
                val callback = element as c.m_2
                dispatcher.a(owner, callback)
                b0.z_2(callback, 5)
            }
            3 -> {
                p1 as e0_2
                val entry = element as c1.f_2
                val registry = params as c1.h_2
                val entries = registry.b
                val key = target
                // The duplicate check runs before either map is touched, so a repeated key throws
                // and leaves registry.a and registry.b unchanged.
                if (entries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                registry.a.remove(key)
                entries.put(key, entry)
                c1.g_2(entry, registry, key, 0)
            }
            4 -> {
                val limiter = params as d5.b0_2
                val now = limiter.a()
                val request = target as d5.z_2
                // The reference is updated only when vb.b_2.c(now, request.b) is negative; the
                // xb.a0_2.u call below runs in both cases.
                if (vb.b_2.c(now, request.b) < 0) {
                    val limit = request.b
                    val reference = limiter.f
                    val update = d5.a0_2(limit)
                    // Retry the atomic update until no other writer interferes
                    updateLoop@ while (true) {
                        val current = reference.get()
                        val next = update.invoke(current)
                        // The inner loop retries the compare-and-set while the reference still
                        // holds the same object; once another writer replaces it, the outer loop
                        // reads the new value and recomputes next.
                        do {
                            if (reference.compareAndSet(current, next)) {
                                break@updateLoop
                            }
                        } while (reference.get() === current)
                    }
                }
                xb.a0_2.u(limiter, null, null, d5.f_2(element as d5.g_2, null, 1), 3)
                Unit
            }
            5 -> {
                val node = p1 as u1_2
                val dropTarget = node as i1.f_2
                if (((e2.f_2.w(target as i1.f_2) as f2.u_2).dragAndDropManager as n1_2).b.contains(dropTarget)) {
                    val event = (element as j0).e as DragEvent
                    if (m6.e0_2.K(dropTarget, nb.a_2.p(event.x, event.y))) {
                        (params as Ref.ObjectRef<Any?>).element = node
                        return t1_2.CancelTraversal
                    }
                }
                t1_2.ContinueTraversal
            }
            6 -> {
                val focusPredicate = p1 as k1.q_2
                when {
                    // Equality with params returns false before the root check, so if both match,
                    // false wins over the IllegalStateException.
                    focusPredicate == params as k1.q_2? -> false
                    focusPredicate == (target as androidx.compose.ui.focus.a_2).d -> throw IllegalStateException("Focus search landed at the root.")
                    else -> (element as (Any?) -> Any?)(focusPredicate) as Boolean
                }
            }
            7 -> {
                p1 as e0_2
                val onEvent = target as (Any?) -> Any?
                val observer = p5.j_2(onEvent, 1)
                val owner = params as androidx.lifecycle.v_2
                // The observer is added to the lifecycle before the c1.g_2 result is built around
                // that same instance.
                owner.lifecycle.a(observer)
                val onDispose = element as () -> Any?
                c1.g_2(onDispose, owner, observer, 1)
            }
            8 -> {
                p1 as e0_2
                val list = params as d1.s_2
                val item = target as p5.h_2
                // list already contains item when c1.g_2 receives both.
                list.add(item)
                val handler = element as q5.n_2
                c1.g_2(handler, item, list, 2)
            }
            9 -> {
                p1 as e0_2
                val list = params as d1.s_2
                val transition = element as s.q_2
                c1.g_2(list, target, transition)
            }
            10 -> {
                val layerScope = p1 as s0_2
                val scale = target as d2_2?
                val alpha = params as d2_2?
                layerScope.c(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                layerScope.k(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layerScope.l(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = element as d2_2?
                layerScope.s(if (origin != null) (origin.value as z0_2).a else z0_2.b)
                Unit
            }
            11 -> {
                val enterExit = p1 as s.c0_2
                val enter = target as m0
                val exit = element as n0_2
                val ordinal = enterExit.ordinal
                var origin: z0_2? = null
                // Ordinal 0 prefers the enter scale's b and falls back to the exit one, ordinal 2
                // does the reverse, ordinal 1 takes params, and any other ordinal throws d0_2.
                // Example: ordinal 2 with no exit scale uses enter.a.d.b.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw d0_2()
                        }
                        val exitScale: r0_2? = exit.a.d
                        if (exitScale != null) {
                            origin = z0_2(exitScale.b)
                        } else {
                            val enterScale: r0_2? = enter.a.d
                            if (enterScale != null) {
                                origin = z0_2(enterScale.b)
                            }
                        }
                    } else {
                        origin = params as z0_2?
                    }
                } else {
                    val enterScale: r0_2? = enter.a.d
                    if (enterScale != null) {
                        origin = z0_2(enterScale.b)
                    } else {
                        val exitScale: r0_2? = exit.a.d
                        if (exitScale != null) {
                            origin = z0_2(exitScale.b)
                        }
                    }
                }
                // With no origin found, the packed value z0_2.b is used, so the result is never
                // null.
                val packed = if (origin != null) origin.a else z0_2.b
                z0_2(packed)
            }
            12 -> {
                val animationScope = p1 as t.h_2
                val animatable = params as t.b_2
                t.c_2.r(animationScope, animatable.c)
                val current: b1_2 = animationScope.e
                val clamped = t.b_2.a(animatable, current.value)
                // Only when t.b_2.a changes the frame's value are both state holders overwritten,
                // animationScope.a called and the BooleanRef set, letting the caller see that a
                // change happened.
                if (clamped != current.value) {
                    animatable.c.f.value = clamped
                    (target as t.j_2).f.value = clamped
                    animationScope.a()
                    (element as Ref.BooleanRef).element = true
                }
                Unit
            }
            13 -> {
                val delta = (p1 as Number).toFloat()
                val node = params as v.i
                // The delta is multiplied by this sign on the way in and the consumed amount by it
                // again on the way out, so both end in the caller's orientation.
                val sign = if (node.t) 1.0f else -1.0f
                val scaled = sign * delta
                val scrollLogic: f1_2 = node.s
                val scope = element as d1_2
                val offset = scrollLogic.d(scrollLogic.g(scaled))
                val scroller = scope.a
                val consumed = scrollLogic.f(scrollLogic.d(f1_2.a(scroller, scroller.h, offset, 1))) * sign
                // Example: delta 10 with 4 consumed reports "(4.0 < 10.0)" to target.d; absolute
                // values make negative deltas work the same way.
                if (abs(consumed) < abs(delta)) {
                    (target as xb.b1_2)
                        .d(xb.a0_2.a("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null))
                }
                Unit
            }
            14 -> {
                val animationScope = p1 as t.h_2
                val value = (animationScope.e.value as Number).toFloat()
                val previous = params as Ref.FloatRef
                // Each call passes only the change since the value stored by the previous call,
                // which is then overwritten.
                val delta = value - previous.element
                val consumed = (target as v.b1_2).a(delta)
                previous.element = (animationScope.e.value as Number).toFloat()
                (element as Ref.FloatRef).element = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                // Example: delta 10 with 9.2 consumed leaves 0.8, above the 0.5f tolerance, so
                // animationScope.a is called; 9.6 consumed would not.
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                Unit
            }
            15 -> {
                val placeable = target as t0_2
                val placementScope = p1 as c2.s0_2
                val density: z2.b_2 = element as c2.m0
                val offsetNode = params as q0_2
                // Modes 15 and 16 differ only in the node type and the flag that picks c2.s0_2.g
                // over c2.s0_2.e; both pass r and s through density.L.
                if (offsetNode.t) {
                    c2.s0_2.g(placementScope, placeable, density.L(offsetNode.r), density.L(offsetNode.s))
                } else {
                    c2.s0_2.e(placementScope, placeable, density.L(offsetNode.r), density.L(offsetNode.s))
                }
                Unit
            }
            16 -> {
                val placeable = target as t0_2
                val placementScope = p1 as c2.s0_2
                val density: z2.b_2 = element as c2.m0
                val offsetNode = params as y.r0_2
                if (offsetNode.v) {
                    c2.s0_2.g(placementScope, placeable, density.L(offsetNode.r), density.L(offsetNode.s))
                } else {
                    c2.s0_2.e(placementScope, placeable, density.L(offsetNode.r), density.L(offsetNode.s))
                }
                Unit
            }
            17 -> {
                val placementScope = p1 as c2.s0_2
                val placeable = params as t0_2
                val measureScope = target as c2.m0
                val paddingNode = element as w0_2
                // Only the first offset depends on the layout direction, through r.c; the second
                // comes from r.d.
                c2.s0_2.e(placementScope, placeable, measureScope.L(paddingNode.r.c(measureScope.layoutDirection)), measureScope.L(paddingNode.r.d()))
                Unit
            }
            else -> {
                val parameters = p1 as c2.s0_2
                val winner = target as z.l_2?
                val candidates = params as ArrayList<*>
                val size = candidates.size
                var index = 0
                while (index < size) {
                    val candidate = candidates[index] as z.l_2
                    // Candidates are compared by identity, so the winner is skipped in the loop
                    // and called once after it, receiving a(parameters) last; with a null winner
                    // every candidate is called in list order.
                    if (candidate !== winner) candidate.a(parameters)
                    index++
                }
                winner?.a(parameters)
                (element as u0_2).value
                Unit
            }
        }
    }
}
