/*
 * Packs many small callbacks into one function object: `caseId` picks the branch that `invoke`
 * runs, and `capturedA`/`capturedB` hold the two values that branch closes over. Each branch casts
 * its captured values and the incoming `arg` to the types it expects, so a mismatched pair fails
 * with a ClassCastException when invoked, not when constructed. The secondary constructors fix the
 * case id for two branches. Branch 25 hands its work to `commitResult`, which commits a result
 * under a lock. Every other branch is self-contained and shares no state with the rest.
 */
package dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.Choreographer
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import b0.a1_2
import b0.c1_2
import f2.d3_2
import f2.e3_2
import f2.i2_2
import f2.m1_2
import f2.w0_2
import f2.x0_2
import f2.y0_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import billing.client.v0_2
import o0.d1_2
import o0.e2_2
import app.task.u0_2
import t0.d2_2

/**
 * One instance runs exactly one branch, chosen by `caseId`. Ids 0 through 28 each have their own
 * branch, and any other id falls into the final `else` branch. The `Lambda<Any?>(1)` base declares
 * an arity of one argument, which matches `invoke(arg)`.
 */
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes case 12 and captures `insets` and `holder`. The `source` parameter is not kept.
     */
    constructor(source: g0.o_2, insets: m2.d_2, holder: g0.i) : this(12, insets, holder)

    /**
     * Fixes case 19, capturing only `owner` and `node` as the pair that branch reads.
     */
    constructor(
        enabled: Boolean,
        first: String?,
        second: String?,
        third: String?,
        owner: m1_2,
        node: i2_2,
    ) : this(19, owner, node)

    /**
     * Serves case 25. `requestRefArg` is the outcome, `capturedA` holds both the lock (`f`) and
     * the target (`g`), and `capturedB` is the request. If `result.b()` is true, the result is
     * passed to `e` together with the request. Otherwise `h` gets only the request.
     */
    private fun commitResult(requestRefArg: Any?): Any? {
        val result = requestRefArg as u0_2
        val holder = capturedA as v6.l_2
        val lock = holder.f as v0_2
        val request = capturedB as q2.r0_2
        // Both the check of `result.b()` and the call on `holder.g` happen while holding
        // `holder.f`. Other code locking the same object therefore sees either none of the update
        // or all of it.
        synchronized(lock) {
            if (result.b()) {
                (holder.g as p2.b_2).e(request, result)
            } else {
                (holder.g as p2.b_2).h(request)
            }
        }
        return Unit
    }

    /**
     * Dispatches on `caseId`. The meaning of `arg` depends on the branch: some branches ignore it,
     * and others require a specific type. Branches that have nothing to produce return `Unit`.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> {
                // `start` is the running offset in span units. It grows by each span's width, so
                // each child's constraints begin where the previous child's ended.
                var start = 0
                // Example: with `firstIndex` 5 and spans [1, 2], this yields (5, constraints(0,
                // 1)) and (6, constraints(1, 2)). The result list has one pair per span, in span
                // order.
                val lineIndex = (arg as Number).toInt()
                val line = (capturedA as LineSpansProvider).lineAt(lineIndex)
                var itemIndex = line.firstIndex
                val spans = line.spans as List<*>
                val result = ArrayList<Any?>(spans.size)
                val calculator = capturedB as ConstraintsCalculator
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).span.toInt()
                    val constraints = calculator.childConstraints(start, span)
                    result.add(Pair(itemIndex, z2.a_2(constraints)))
                    itemIndex++
                    start += span
                }
                result
            }
            1 -> {
                // Removes `target` from the `c` collection first, then returns an `a1_2` built
                // from selector 0 and the same two objects.
                val listeners = capturedA as c1_2
                val target = capturedB
                listeners.c.remove(target)
                a1_2(0, listeners, target)
            }
            2 -> {
                // Sets the position provider before calling `i()`, so whatever `i()` does already
                // sees the new provider.
                val scrollableState = capturedA as c3.v_2
                scrollableState.setPositionProvider(capturedB as c3.y_2)
                scrollableState.i()
                c3.h_2()
            }
            3 -> {
                // `arg` is an index into the captured list. An index outside the list throws, and
                // `e` is not called.
                val index = (arg as Number).toInt()
                (capturedA as c9.e_2).invoke((capturedB as List<*>)[index])
            }
            4 -> {
                val unitResult = Unit
                // The compare-and-set lets only the first call flip the flag, so `p` runs at most
                // once, even with repeated or concurrent calls. Every call returns `Unit`.
                if ((capturedA as AtomicBoolean).compareAndSet(false, true)) {
                    (capturedB as zb.e_2).p(unitResult)
                }
                unitResult
            }
            5 -> {
                (arg as c2.s0_2).d(
                    capturedA as c2.t0_2,
                    0,
                    0,
                    (capturedB as f1.u_2).r,
                )
                Unit
            }
            6 -> {
                val context = capturedA as Context
                val callbacks = capturedB as f2.r0_2
                // Registers with the application context, not the given one, so the callbacks are
                // attached application-wide. The returned `a1_2` (selector 1) carries the same
                // context and callbacks.
                context.applicationContext.registerComponentCallbacks(callbacks)
                a1_2(1, context, callbacks)
            }
            7 -> {
                val context = capturedA as Context
                val callbacks = capturedB as f2.s0_2
                // Same as case 6, but for the `f2.s0_2` callback type, and the returned `a1_2`
                // uses selector 2.
                context.applicationContext.registerComponentCallbacks(callbacks)
                a1_2(2, context, callbacks)
            }
            8 -> {
                val frameCallbackCtx = capturedA as w0_2
                val listener = capturedB as x0_2
                // The removal from `k` happens while holding the monitor of `i`.
                synchronized(frameCallbackCtx.i) {
                    frameCallbackCtx.k.remove(listener)
                }
                Unit
            }
            9 -> {
                ((capturedA as y0_2).f as Choreographer).removeFrameCallback(capturedB as x0_2)
                Unit
            }
            10 -> {
                val content = arg as f2.l_2
                val updateFn = capturedB as lb.e_2
                val comp = capturedA as e3_2

                // When `comp.g` is true, the whole branch does nothing and `updateFn` is not
                // stored.
                if (!comp.g) {
                    val lifecycle = content.a.lifecycle

                    // Stores the latest `updateFn` on every call, whichever path follows.
                    comp.i = updateFn

                    // The first call only records the lifecycle and registers `comp` as its
                    // observer. Later calls compose directly, and only if the lifecycle has
                    // reached at least CREATED.
                    if (comp.h == null) {
                        comp.h = lifecycle
                        lifecycle.addObserver(comp)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val composable = b1.c_2(
                            -2000640158,
                            d3_2(
                                comp,
                                updateFn,
                                1
                            ),
                            true
                        )
                        // Passes the wrapped `d3_2` block to `comp.f.k`. This happens only on
                        // calls after the first, and only when the state check above passes.
                        comp.f.k(composable)
                    }
                }

                Unit
            }
            11 -> {
                val frameInfo = arg as c2.s0_2
                // When `v6.f_2.j` returns null, nothing is placed.
                val compLayers = v6.f_2.j(capturedA as List<*>, (capturedB as g0.j_2).a)
                if (compLayers != null) {
                    for (i in 0 until compLayers.size) {
                        val item = compLayers[i] as Pair<*, *>
                        val layer = item.first as c2.t0_2
                        // Each position is a lazily computed function. It is called here, at
                        // placement time, and a missing function places the layer at 0L.
                        val pos = item.second as (() -> Any?)?
                        c2.s0_2.f(
                            frameInfo,
                            layer,
                            if (pos != null) (pos.invoke() as z2.h_2).a else 0L
                        )
                    }
                }
                Unit
            }
            12 -> {
                val frameInfo = arg as g0.k_2
                val ui = (capturedB as g0.i).a
                val s = capturedA as m2.d_2
                val source = s.a as m2.k_2

                // Each enabled side is combined with the sides accumulated before it
                val first = source.a()?.a
                // Bits 1, 2 and 4 of `ui.h()` enable the second, third and fourth side, and the
                // first side is always read. Example: `h()` = 5 yields `second = a.c(b)`, `third =
                // second.c(null)` and `fourth = third.c(d)`. If a step is null, the next side
                // stays uncombined.
                var second = if ((ui.h() and 1) != 0) source.a()?.b else null
                if (first != null) {
                    second = first.c(second)
                }
                var third = if ((ui.h() and 2) != 0) source.a()?.c else null
                if (second != null) {
                    third = second.c(third)
                }
                var fourth = if ((ui.h() and 4) != 0) source.a()?.d else null
                if (third != null) {
                    fourth = third.c(fourth)
                }

                // `a` is called only when at least one combined value exists.
                if (fourth != null) {
                    frameInfo.a.a(fourth, s.b, s.c)
                }
                Unit
            }
            13 -> {
                val frameInfo = arg as c2.s0_2

                // Entries in the first list carry fixed positions that are read directly.
                val placed = capturedA as List<*>?
                if (placed != null) {
                    for (i in 0 until placed.size) {
                        val item = placed[i] as Pair<*, *>
                        c2.s0_2.f(frameInfo, item.first as c2.t0_2, (item.second as z2.h_2).a)
                    }
                }

                // Entries in the second list carry position functions, called now. A null function
                // places the layer at 0L. Either list may be null and is then skipped.
                val deferred = capturedB as List<*>?
                if (deferred != null) {
                    for (i in 0 until deferred.size) {
                        val item = deferred[i] as Pair<*, *>
                        val layer = item.first as c2.t0_2
                        val pos = item.second as (() -> Any?)?
                        c2.s0_2.f(
                            frameInfo,
                            layer,
                            if (pos != null) (pos.invoke() as z2.h_2).a else 0L
                        )
                    }
                }
                Unit
            }
            14 -> {
                val unitValue = Unit
                val throwable = arg as Throwable?

                (capturedA as CallbackLambda).invoke(throwable)

                // First closes `completable` with the throwable, via `j(false, throwable)`, then
                // drains it.
                val completable = (capturedB as v6.i).g as zb.e_2
                completable.j(false, throwable)
                // Fail every update still queued in the channel
                do {
                    // Loops until `zb.l_2.a` returns null. Each node taken out has its job
                    // completed exceptionally.
                    val node = zb.l_2.a(completable.m())
                    val handled = if (node != null) {
                        val job = (node as i4.k0).b
                        // A null throwable counts as normal closure, so waiting jobs get a
                        // CancellationException with a fixed message instead of a null cause.
                        val cause = throwable
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        job.T(xb.s_2(false, cause))
                        unitValue
                    } else {
                        null
                    }
                } while (handled != null)
                unitValue
            }
            15 -> {
                // Same call shape as case 16, except that the third argument comes from
                // `m1.p_2.r`.
                c2.s0_2.i(
                    arg as c2.s0_2,
                    capturedA as c2.t0_2,
                    (capturedB as m1.p_2).r,
                )
                Unit
            }
            16 -> {
                // Like case 15, but the third argument is `m1.w0_2.E`.
                c2.s0_2.i(
                    arg as c2.s0_2,
                    capturedA as c2.t0_2,
                    (capturedB as m1.w0_2).E,
                )
                Unit
            }
            17 -> {
                val throwable = arg as Throwable?

                if (throwable is n6.t_2) {
                    val state = capturedA as m6.t_2
                    // Writes the throwable's `e` only while `state.c` still holds -256, so the
                    // first such throwable wins and later ones leave it alone.
                    state.c.compareAndSet(-256, throwable.e)
                }

                (capturedB as ga.a_2).cancel(false)
                // Cancellation with `false` happens for every throwable, including null and
                // throwables that are not `n6.t_2`.
                Unit
            }
            18 -> {
                val view = capturedA as View
                val onDispose = capturedB as () -> Any?
                b0.z_2(d1_2(view, onDispose), 9)
            }
            19 -> {
                val scope = arg as k2.t_2
                // Calls `k2.r_2.d` on the scope before setting the key. The action stored under
                // `k2.h_2.b` holds the captured owner and node.
                k2.r_2.d(scope, 6)

                val action = a7.l_2(capturedA as m1_2, capturedB as i2_2)
                val key = k2.h_2.b
                (scope as k2.i).c(key, k2.a_2(null, action))
                Unit
            }
            20 -> {
                val scope = arg as o1.e_2
                // Converts `e2_2.c` with `scope.x` to get the stroke width. `halfSpace` shifts
                // each drawing left by half that width.
                val space = scope.x(e2_2.c)
                val color = capturedA as d2_2
                val colorValue = (color.value as m1.x_2).a
                val half = 2f
                // The first draw always happens, at x = converted(`s0.r_2.a`) / 2 − width / 2,
                // with the same width passed through `o1.h_2`.
                val start = scope.x(s0.r_2.a / half)
                val halfSpace = space / half

                o1.e_2.p0(
                    scope,
                    colorValue,
                    start - halfSpace,
                    0L,
                    o1.h_2(space, 0f, 0, 0, 30),
                    108,
                )

                val offset = capturedB as d2_2
                // The second draw runs only for a strictly positive `e`, so 0 skips it. Its x
                // position is the converted `e` minus half the width.
                if ((offset.value as z2.e_2).e.compareTo(0f) > 0) {
                    o1.e_2.p0(
                        scope,
                        (color.value as m1.x_2).a,
                        scope.x((offset.value as z2.e_2).e) - halfSpace,
                        0L,
                        o1.g_2.b,
                        108,
                    )
                }
                Unit
            }
            21 -> {
                val animation = arg as y.i1_2
                val p = capturedA as q0.k_2
                val anim = capturedB as y.i1_2

                // Combines the captured `anim` with the incoming `animation` and stores the result
                // in `p.a.value`.
                p.a.value = y.d0_2(anim, animation)
                Unit
            }
            22 -> {
                val args = arg as p5.c0_2
                val constraints = capturedB as p5.z_2

                val anim = args.a
                // Both fields are reset on every call, even when `boundsFn` is not a `p5.w_2` and
                // nothing else changes.
                anim.a = 0
                anim.b = 0

                val boundsFn = capturedA as p5.t_2
                if (boundsFn is p5.w_2) {
                    // Pop up to the start destination unless the current entry's parent is in the hierarchy
                    val hierarchy = wc.d_2.v(boundsFn).iterator()
                    // The loop breaks as soon as an element of the hierarchy equals the parent of
                    // the current entry. The current entry is re-read on each pass. Only when the
                    // hierarchy is exhausted are `d` and `e` set, to the `j` of
                    // `wc.l_2.p(constraints.f())` and to true.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            args.d = wc.l_2.p(constraints.f()).j
                            args.e = true
                            break
                        }
                        val item = hierarchy.next() as p5.t_2
                        val entry = constraints.g.i() as p5.h_2?
                        val current = entry?.f
                        if (item == current?.f) {
                            break
                        }
                    }
                }

                Unit
            }
            23 -> {
                // Only ON_RESUME does anything. Other events return `Unit` without touching the
                // manager.
                if (arg as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listeners = capturedA as q0.h_2
                    val manager = capturedB as AccessibilityManager

                    // Each listener's state is seeded from the manager before it is registered, so
                    // the current value is known even if no change event ever arrives.
                    listeners.e.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(listeners)

                    val touchListener = listeners.f
                    if (touchListener != null) {
                        touchListener.a.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }

                    // The accessibility services state listener API exists only from API 33, so
                    // older devices skip this part.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val servicesListener = listeners.g
                        if (servicesListener != null) {
                            servicesListener.a.value = q0.h_2.a(manager)
                            q0.e_2.a(
                                manager,
                                a4.e_2.h(servicesListener),
                            )
                        }
                    }
                }
                Unit
            }
            24 -> {
                // `arg` is a completion callback. It is passed to the async loader only when some
                // fonts must be loaded later.
                val onAsyncCompletion = arg as (Any?) -> Any?
                val self = capturedA as q2.u_2
                val indentString = self.d
                val fontFace = capturedB as q2.r0_2
                val getCached = self.a
                val onLoaded = self.f

                var resolved: Any? = null
                // Only a `q2.w_2` family goes through matching and loading. Any other family
                // leaves `resolved` null and falls through to the platform path at the end.
                val family = fontFace.a
                if (family is q2.w_2) {
                    var families: List<*> = family.j
                    val familyWeight = fontFace.b
                    val familyStyle = fontFace.c

                    // If there is an exact match, use it
                    var closestSync: List<*> = families.filter {
                        val font = it as q2.r_2
                        font.c() == familyWeight && font.a() == familyStyle
                    }

                    // Without an exact weight and style match, style is narrowed first, but only
                    // if some font has that style. A weight is then chosen among the remaining
                    // fonts.
                    if (closestSync.isEmpty()) {
                        val sameStyle = families.filter { (it as q2.r_2).a() == familyStyle }
                        if (sameStyle.isNotEmpty()) {
                            families = sameStyle
                        }
                        val target = familyWeight.e

                        // Example: weights [200, 400] with target 300. 200 becomes `below` and 400
                        // becomes `above`. This branch keeps `below` (200), while the
                        // heavier-than-medium branch would keep `above` (400).
                        if (familyWeight.a(q2.f0_2.f) < 0) {
                            // Lighter than normal: closest weight below, otherwise closest above
                            var below: q2.f0_2? = null
                            var above: q2.f0_2? = null
                            for (i in 0 until families.size) {
                                val fontWeight = (families[i] as q2.r_2).c()
                                val value = fontWeight.e
                                if (value < target) {
                                    if (below == null || value > below.e) {
                                        below = fontWeight
                                    }
                                } else {
                                    // This `else` runs only for values at or above the target, so
                                    // `value <= target` means an exact match. That weight becomes
                                    // both bounds, and the search stops.
                                    if (value <= target) {
                                        below = fontWeight
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.e) {
                                        above = fontWeight
                                    }
                                }
                            }
                            // Falls back to the nearest heavier weight only when no lighter one
                            // exists.
                            if (below == null) {
                                below = above
                            }
                            val chosen = below
                            closestSync = families.filter { (it as q2.r_2).c() == chosen }
                        } else {
                            val mediumWeight = q2.f0_2.g
                            if (familyWeight.a(mediumWeight) > 0) {
                                // Heavier than medium: closest weight above, otherwise closest below
                                var below: q2.f0_2? = null
                                var above: q2.f0_2? = null
                                for (i in 0 until families.size) {
                                    val fontWeight = (families[i] as q2.r_2).c()
                                    val value = fontWeight.e
                                    if (value < target) {
                                        if (below == null || value > below.e) {
                                            below = fontWeight
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = fontWeight
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.e) {
                                            above = fontWeight
                                        }
                                    }
                                }
                                // This branch prefers `above` and keeps `below` only when nothing
                                // at or above the target exists.
                                if (above != null) {
                                    below = above
                                }
                                val chosen = below
                                closestSync = families.filter { (it as q2.r_2).c() == chosen }
                            } else {
                                // Between normal and medium: search weights up to medium, preferring above
                                var below: q2.f0_2? = null
                                var above: q2.f0_2? = null
                                for (i in 0 until families.size) {
                                    val fontWeight = (families[i] as q2.r_2).c()
                                    // Weights above medium are ignored in this first pass.
                                    if (fontWeight.e <= mediumWeight.e) {
                                        val value = fontWeight.e
                                        if (value < target) {
                                            if (below == null || value > below.e) {
                                                below = fontWeight
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = fontWeight
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.e) {
                                                above = fontWeight
                                            }
                                        }
                                    }
                                }
                                // A non-null `above` wins. Otherwise the nearest lighter weight is
                                // used, and if neither exists, `chosen` is null.
                                if (above != null) {
                                    below = above
                                }
                                val chosen = below
                                closestSync = families.filter { (it as q2.r_2).c() == chosen }

                                // Reached only when the first pass matched nothing, including the
                                // case where `chosen` is null.
                                if (closestSync.isEmpty()) {
                                    // Otherwise search weights from medium upward, preferring above
                                    val lowerBound = q2.f0_2.g
                                    var lower: q2.f0_2? = null
                                    var upper: q2.f0_2? = null
                                    for (i in 0 until families.size) {
                                        val fontWeight = (families[i] as q2.r_2).c()
                                        // Only weights at or above medium take part. This pass
                                        // also prefers the nearest weight at or above the target.
                                        if (lowerBound == null || fontWeight.e >= lowerBound.e) {
                                            val value = fontWeight.e
                                            if (value < target) {
                                                if (lower == null || value > lower.e) {
                                                    lower = fontWeight
                                                }
                                            } else {
                                                if (value <= target) {
                                                    lower = fontWeight
                                                    upper = lower
                                                    break
                                                }
                                                if (upper == null || value < upper.e) {
                                                    upper = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper
                                    }
                                    val closestWeight = lower
                                    closestSync = families.filter { (it as q2.r_2).c() == closestWeight }
                                }
                            }
                        }
                    }

                    // Walks the candidates in order. The first font that yields a typeface ends
                    // the loop, and async fonts missing from the cache are collected along the
                    // way.
                    val cache = indentString.a
                    var index = 0
                    var pendingFonts: MutableList<Any?>? = null
                    // Each pass either skips a font with `continue` or sets `outcome` and ends
                    // with `break`, so the loop stops once a font resolves or the candidates run
                    // out.
                    while (true) {
                        val outcome: Pair<MutableList<Any?>?, Any?>
                        if (index < closestSync.size) {
                            val font = closestSync[index] as q2.r_2
                            val loadingStrategy = font.b()
                            // Strategies 0, 1 and 2 are the only accepted values. Any other value
                            // throws IllegalStateException.
                            if (loadingStrategy != 0) {
                                if (loadingStrategy == 1) {
                                    // Optional local font: a failed load is skipped
                                    val cached = synchronized(cache.h as v0_2) {
                                        val key = q2.m_2(font)
                                        (cache.f as p2.b_2).b(key) as q2.l_2?
                                            ?: (cache.g as p2.c_2).a(key) as q2.l_2?
                                    }
                                    val typeface: Any?
                                    if (cached != null) {
                                        typeface = cached.a
                                    } else {
                                        // A failed optional load is caught and turned into null.
                                        // That null is still passed to `v6.m_2.w`, and the font is
                                        // skipped.
                                        typeface = runCatching { getCached.d(font) }.getOrNull()
                                        v6.m_2.w(cache, font, getCached, typeface)
                                    }
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    outcome = Pair(
                                        pendingFonts,
                                        n6.s_2.G(fontFace.d, typeface, font, fontFace.b, fontFace.c)
                                    )
                                } else {
                                    if (loadingStrategy != 2) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // Async font: use the cache, otherwise load it later
                                    val key = q2.m_2(font)
                                    val cached = synchronized(cache.h as v0_2) {
                                        (cache.f as p2.b_2).b(key) as q2.l_2?
                                            ?: (cache.g as p2.c_2).a(key) as q2.l_2?
                                    }
                                    if (cached == null) {
                                        // An async font missing from the cache does not stop the
                                        // search. It is queued, and the loop goes on to find a
                                        // font that is available now.
                                        if (pendingFonts == null) {
                                            pendingFonts = mutableListOf<Any?>(font)
                                        } else {
                                            pendingFonts.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = cached.a
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    outcome = Pair(
                                        pendingFonts,
                                        n6.s_2.G(fontFace.d, typeface, font, fontFace.b, fontFace.c)
                                    )
                                }
                            } else {
                                // Blocking font: must load
                                val cached = synchronized(cache.h as v0_2) {
                                    val key = q2.m_2(font)
                                    (cache.f as p2.b_2).b(key) as q2.l_2?
                                        ?: (cache.g as p2.c_2).a(key) as q2.l_2?
                                }
                                val typeface: Any?
                                if (cached != null) {
                                    typeface = cached.a
                                } else {
                                    // A failing load of a blocking font is rethrown as
                                    // IllegalStateException with the original as its cause. A null
                                    // typeface also throws, so a blocking font never gets skipped.
                                    typeface = try {
                                        getCached.d(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    v6.m_2.w(cache, font, getCached, typeface)
                                }
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                outcome = Pair(
                                    pendingFonts,
                                    n6.s_2.G(fontFace.d, typeface, font, fontFace.b, fontFace.c)
                                )
                            }
                        } else {
                            // After all candidates are tried, including when the list was empty,
                            // the result of `onLoaded` for the whole request is used, along with
                            // any queued async fonts.
                            outcome = Pair(pendingFonts, onLoaded.invoke(fontFace))
                        }

                        val deferredFonts = outcome.first
                        val typeface = outcome.second
                        // With no queued fonts the result is final (`q2.t0_2` with true).
                        // Otherwise the typeface found becomes the interim value, and the queued
                        // fonts are handed to an async loader.
                        if (deferredFonts == null) {
                            resolved = q2.t0_2(typeface, true)
                            break
                        }
                        val asyncLoader = q2.k_2(
                            deferredFonts,
                            typeface,
                            fontFace,
                            indentString.a,
                            onAsyncCompletion,
                            getCached,
                        )
                        // UNDISPATCHED starts the loader coroutine in the calling thread
                        // immediately, up to its first suspension, before `q2.s0_2` is returned.
                        indentString.b.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = SuspendCallbackLambda(9, null, asyncLoader) as suspend CoroutineScope.() -> Unit,
                        )
                        resolved = q2.s0_2(asyncLoader)
                        break
                    }
                }

                if (resolved == null) {
                    // Platform fonts resolve synchronously
                    val platformResolver = (capturedA as q2.u_2).e
                    val request = capturedB as q2.r0_2
                    val typefaceLoader = platformResolver.f as q2.l0
                    val fontFamily = request.a
                    val style = request.c
                    val weight = request.b
                    // A null family and `q2.o_2` both use `d(weight, style)`. `q2.h0_2` uses `b`,
                    // and `q2.i0_2` uses its stored Typeface. Any other family type throws.
                    val builtInFamily: q2.t0_2? = when {
                        fontFamily == null || fontFamily is q2.o_2 ->
                            q2.t0_2(typefaceLoader.d(weight, style), true)
                        fontFamily is q2.h0_2 ->
                            q2.t0_2(typefaceLoader.b(fontFamily, weight, style), true)
                        fontFamily is q2.i0_2 ->
                            q2.t0_2(fontFamily.j.f as Typeface, true)
                        else -> null
                    }
                    if (builtInFamily == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = builtInFamily
                }
                resolved
            }
            25 -> {
                // All of the work is in `commitResult`, which expects a `u0_2` as `arg`.
                commitResult(arg)
            }
            26 -> {
                val self = capturedA as p5.z_2
                val owner = capturedB as LifecycleOwner
                val lifecycle = self.s
                // Re-invoking with the same owner changes nothing. With a new owner, the observer
                // is removed from the old lifecycle before being added to the new one, so only one
                // lifecycle drives it. The branch returns `q5.s_2(0)` in both cases.
                if (owner != self.o) {
                    val old = self.o
                    old?.lifecycle?.removeObserver(lifecycle)
                    self.o = owner
                    owner
                        .lifecycle
                        .addObserver(lifecycle)
                }
                q5.s_2(0)
            }
            27 -> {
                val animation = capturedA as d2_2
                val cat = capturedB as q5.i
                // Returns an `a1_2` built from selector 5, the animation state and `cat`.
                a1_2(5, animation, cat)
            }
            28 -> {
                (arg as c2.s0_2).d(
                    capturedA as c2.t0_2,
                    0,
                    0,
                    (capturedB as s.z_2)
                        .c
                        .h(),
                )
                Unit
            }
            else -> {
                // This branch also catches every `caseId` not listed above.
                val transition = arg as t.i1_2
                val position = (capturedA as s.q_2).d
                // A start or end state missing from the map counts as 0L.
                val startState = position.e(transition.a()) as d2_2?
                val start = if (startState != null) (startState.value as z2.j_2).a else 0L

                val endState = position.e(transition.c()) as d2_2?
                val end = if (endState != null) (endState.value as z2.j_2).a else 0L

                // If the factory, its `a`, or the typed result is null, the fallback `t.c_2.p(7,
                // null)` is returned instead.
                val factory = (capturedB as s.p_2).c.value as s.t0_2?
                factory
                    ?.a
                    ?.invoke(
                        z2.j_2(start),
                        z2.j_2(end),
                    ) as t.y_2?
                    ?: t.c_2.p(7, null)
            }
        }
    }
}
