/*
 * Turns one set of captured values into one of eleven distinct UI bodies, chosen by the integer
 * kind fixed at construction, with any kind outside 0 through 10 falling to the last branch. The
 * five constructors only differ in parameter order and typing; all store three untyped values plus
 * kind, and invoke casts them to the types its branch expects. Each invoke call takes a scope, a
 * composer and an integer flag word, may return early through the y()/M() check, and otherwise
 * emits its content through calls on the composer. Callbacks handed to child widgets are kept
 * across calls: a branch reads the stored value with H(), builds a new one only when a watched
 * input changed or H() returned the empty marker, and passes the new one to d0. Every branch
 * returns the same unit value.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.daldatix.earthbeat.R
import com.revenuecat.purchases.Package
import o0.a3_2
import o0.b2
import o0.d0_2
import o0.g2
import o0.k3_2
import o0.q3_2
import o0.r2_2
import o0.r3_2
import o0.w2_2
import t0.d2_2
import t0.u0_2
import xa.b0_2
import y.s0_2
import y.v_2
import y.x_2
import y.z0_2

/**
 * Composable lambda bodies, selected by [kind].
 */
class ComposableLambda : lb.f_2 {
    /**
     * Picks the branch in invoke. Kinds 0 through 10 have their own branches, and every other
     * value, negative or larger, runs the final else branch, which expects an imaging state holder
     * and a StrictMemoryCache.
     */
    val kind: Int
    /**
     * first, second and third carry no fixed type. Each branch casts them differently, so a value
     * built for one kind but stored with another kind fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: b1.c_2, second: u0_2, third: String) {
        // This overload always yields kind 1, whose branch casts first to b1.c_2, second to a u0_2
        // holding a Boolean and third to String, exactly the declared parameter types.
        kind = 1
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * p1 is the scope, p2 the composer and p3 an integer flag word that must be a Number, or the
     * cast throws. The three fields are copied into locals once and then cast per branch. Every
     * branch returns unit, so callers get nothing back but the side effects on the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = kind
        val modifier = f1.o_2.b
        // Any value that H() returns and that equals this marker forces a fresh callback to be
        // built and passed to d0, whatever the change checks reported.
        val empty = t0.l_2.a
        val unit = b0_2.a
        val firstArg = first
        val secondArg = second
        val thirdArg = third
        when (i) {
            0 -> {
                val scope = p1 as x_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val query = thirdArg as String
                // The early exit needs both bit 4 set and bit 0 clear in the flag word, and then
                // y() to return true. For example, p3 = 16 gives 16 and 17 = 16, so y() decides,
                // while p3 = 17 gives 17 and the body always runs. When the exit is taken, M() is
                // called and nothing else in the branch runs.
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                val description = nb.a_2.a0(
                    composer,
                    R.string.geophone_trace_description
                )
                composer as t0.p_2
                // The text style is field l of the q3_2 read through composer.l(r3_2.a). Other
                // branches read fields h, j, k or l of the same object for their text.
                val bodyStyle = (composer.l(r3_2.a) as q3_2).l
                // The description's color is derived by m1.x_2.b from 0.6f and field q of the d0_2
                // read via composer.l(o0.f0_2.a), so it tracks that color instead of being a fixed
                // value.
                k3_2.b(
                    description, null,
                    m1.x_2.b(
                        0.6f,
                        (composer.l(o0.f0_2.a) as d0_2).q
                    ), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null,
                    bodyStyle, composer,
                    0, 0, 65530
                )
                // The same d_2.e(modifier, 8f) construct passed to y.d_2.b appears between
                // neighbouring items in several branches, so changing the 8f here changes only
                // this one gap.
                y.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        modifier,
                        8f
                    ), composer
                )
                // query2 comes from the same third field as query, so both hold the same string.
                // One goes to the callback check and the other to linkRow.
                val query2 = thirdArg as String
                val label = nb.a_2.a0(composer, R.string.geophone_trace)
                // Every T(...) in this class is closed later by q(false), and every X() by
                // q(true), always in reverse nesting order. Adding or removing a call on one side
                // without the other breaks the pairing for everything emitted afterwards.
                composer.T(-588344988)
                val changed = composer.g(query)
                val state = secondArg as u0_2
                var callback = composer.H()
                // The callback is rebuilt only when g(query) reports a change or no stored value
                // exists. A different state holder in second alone does not rebuild it, so the old
                // callback keeps whichever holder it captured.
                if (changed || callback == empty) {
                    callback = StringStateCallback(query, state, 0)
                    composer.d0(callback)
                }
                composer.q(false)
                // linkRow gets the query string, the resolved label and the cached callback. The
                // trailing 0 and 4 are passed through unchanged.
                widgets.LinkRows.linkRow(
                    query2, label, null, callback as lb.a_2, composer, 0, 4
                )
                y.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        modifier,
                        8f
                    ), composer
                )
                // The caption text is the current_cumiana_time resource formatted with
                // cumianaTime. That value is read from the holder in first, whose value must be a
                // GeophoneState or the cast fails.
                captions.Captions.caption(
                    nb.a_2.Z(
                        R.string.current_cumiana_time,
                        arrayOf<Any?>(((firstArg as u0_2).value as GeophoneState).cumianaTime),
                        composer
                    ), null, composer, 0
                )
                return unit
            }

            1 -> {
                val scope = p1 as x_2
                val composer = p2 as t0.m_2
                // The flags are widened before the skip test. If bits 1 and 2 are both clear, 4 is
                // added when g(scope) is true and 2 when it is false. Starting from 16 with g
                // false, this gives 18, and 18 and 19 = 18, so y() then decides whether to return
                // early. Starting from 0 with g true, it gives 4, which never takes the early
                // exit.
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t0.p_2).g(scope)) 4 else 2
                }
                if ((changed and 19) == 18) {
                    val composerImpl = composer as t0.p_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return unit
                    }
                }
                // The Boolean in the second holder is passed as the visibility argument, together
                // with a content lambda wrapping the third string. The flag argument keeps bits 1
                // to 3 of changed and ORs in a constant. With changed = 18 this is 2 or 1572864 =
                // 1572866.
                androidx.compose.animation.a_2.b(
                    scope, (secondArg as u0_2).value as Boolean, null, null, null, null,
                    b1.d_2.c(
                        1330680922,
                        StringContentLambda(
                            thirdArg as String,
                            5
                        ), composer
                    ), composer, (changed and 14) or 1572864, 30
                )
                (firstArg as b1.c_2).invoke(composer, 0)
                // The b1.c_2 in first is invoked after the call above, so whatever it emits always
                // comes second, regardless of the Boolean.
                return unit
            }

            2 -> {
                val scope = p1 as x_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                // Each element must be an xa.l_2 whose fields e and f are both Strings, used as
                // key and visible text. An empty list emits nothing and goes straight to return.
                val options = thirdArg as List<*>
                val onSelect = firstArg as lb.c_2
                val expanded = secondArg as u0_2
                for (option in options) {
                    option as xa.l_2
                    val key = option.e as String
                    val text = option.f as String
                    val itemText = b1.d_2.c(
                        1861372044,
                        dropdown.OptionTextLambda(
                            text,
                            0
                        ), composer
                    )
                    composer as t0.p_2
                    composer.T(-972444074)
                    // Each option's callback is keyed by both onSelect and its own key. The
                    // expanded holder is not checked, so swapping only that holder keeps the
                    // earlier callbacks.
                    val changed = composer.g(onSelect) or composer.g(key)
                    var callback = composer.H()
                    if (changed || callback == empty) {
                        callback = dropdown.OptionSelectCallback(
                            onSelect, key, expanded,
                            0
                        )
                        composer.d0(callback)
                    }
                    composer.q(false)
                    // Each option passes its text lambda and cached callback to o0.k_2.a. Because
                    // the T/q pair sits inside the loop, every iteration opens and closes its own
                    // group.
                    o0.k_2.a(
                        itemText, callback as lb.a_2, null,
                        null, false, null, null, composer, 6, 508
                    )
                }
                return unit
            }

            3 -> {
                val scope = p1 as z.b_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val state: d2_2 = secondArg as u0_2
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                composer as t0.p_2
                // The three outcomes are checked in priority order: loading, then a non-empty
                // package list, then a non-null error. For example, loading = true with packages
                // present shows only the b2.a call, and the packages are ignored until loading
                // turns false.
                if ((state.value as paywall.PaywallState).loading) {
                    composer.T(1273339379)
                    // Width fraction 1.0 and height 120f are fixed for this box.
                    val boxModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        120f
                    )
                    val measurePolicy = y.p_2.e(f1.b_2.i, false)
                    // Each node setup in this class follows one order: read the key hash P, the
                    // map from n() and the materialized modifier, then X(), then m(factory) when O
                    // is true or g0() otherwise. After that come the U calls for measure policy
                    // and local map, the key-hash write, and the U call for the modifier. Keep
                    // that order when editing any of them.
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = f1.a_2.c(boxModifier, composer)
                    val factory = e2.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.U(measurePolicy, e2.j_2.g, composer)
                    t0.d_2.U(localMap, e2.j_2.f, composer)
                    val setKeyHash = e2.j_2.j
                    // The key hash is written only when O is true or H() differs from P, so an
                    // unchanged node skips the m6.l_2.t call.
                    if (composer.O || composer.H() != compoundKeyHash) {
                        m6.l_2.t(
                            compoundKeyHash, composer,
                            compoundKeyHash, setKeyHash
                        )
                    }
                    t0.d_2.U(materialized, e2.j_2.d, composer)
                    // Only flag 31 and the composer differ from the null and zero arguments, so
                    // every other parameter of b2.a keeps its own value.
                    b2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.q(true)
                    composer.q(false)
                } else {
                    if (!(state.value as paywall.PaywallState).packages.isEmpty()) {
                        composer.T(1273683200)
                        // Items in this column are separated by 12f through y.k_2.g.
                        val arrangement = y.k_2.g(12f)
                        val selected: d2_2 = firstArg as u0_2
                        val column = v_2.a(
                            arrangement,
                            f1.b_2.q,
                            composer,
                            6
                        )
                        val compoundKeyHash = composer.P
                        val localMap = composer.n()
                        val materialized = f1.a_2.c(modifier, composer)
                        val factory = e2.j_2.b
                        composer.X()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.g0()
                        }
                        t0.d_2.U(column, e2.j_2.g, composer)
                        t0.d_2.U(localMap, e2.j_2.f, composer)
                        val setKeyHash = e2.j_2.j
                        if (composer.O || composer.H() != compoundKeyHash) {
                            m6.l_2.t(
                                compoundKeyHash, composer,
                                compoundKeyHash, setKeyHash
                            )
                        }
                        t0.d_2.U(materialized, e2.j_2.d, composer)
                        composer.T(-490615154)
                        // The packages list is read from the state value again on each use, not
                        // cached, so the loop and the packageCard argument both see the value
                        // current at that moment.
                        for (pkg in (state.value as paywall.PaywallState).packages as List<*>) {
                            pkg as Package
                            // Selection is plain equals between each Package and the nullable
                            // Package in the first holder. A null selection makes every isSelected
                            // false.
                            val isSelected = pkg == selected.value as Package?
                            val packages = (state.value as paywall.PaywallState).packages
                            composer.T(2004212890)
                            // The change check uses i(pkg), not g. The ChoiceCallback captures the
                            // package and the selected holder, so a new holder without a new
                            // package reuses the old callback.
                            val changed = composer.i(pkg)
                            var callback = composer.H()
                            if (changed || callback == empty) {
                                callback = choices.ChoiceCallback(3, pkg, selected)
                                composer.d0(callback)
                            }
                            composer.q(false)
                            billing.PackageCards.packageCard(
                                pkg, isSelected,
                                packages, callback as lb.a_2, composer, 0
                            )
                        }
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // This branch runs only when not loading and the package list is empty. A
                        // non-null error then shows the message and a retry button.
                        if ((state.value as paywall.PaywallState).error != null) {
                            composer.T(1274197831)
                            val modifierD = androidx.compose.foundation.layout.d_2.d(
                                modifier,
                                1.0f
                            )
                            val alignment = f1.b_2.r
                            // third is cast to the view model only in this error branch, so the
                            // other paths never touch it.
                            val viewModel = thirdArg as app.ui2.PaywallViewModel
                            val column = v_2.a(
                                y.k_2.c,
                                alignment,
                                composer, 48
                            )
                            val compoundKeyHash = composer.P
                            val localMap = composer.n()
                            val materialized = f1.a_2.c(modifierD, composer)
                            val factory = e2.j_2.b
                            composer.X()
                            if (composer.O) {
                                composer.m(factory)
                            } else {
                                composer.g0()
                            }
                            t0.d_2.U(column, e2.j_2.g, composer)
                            t0.d_2.U(localMap, e2.j_2.f, composer)
                            val setKeyHash = e2.j_2.j
                            if (composer.O || composer.H() != compoundKeyHash) {
                                m6.l_2.t(
                                    compoundKeyHash, composer,
                                    compoundKeyHash, setKeyHash
                                )
                            }
                            t0.d_2.U(materialized, e2.j_2.d, composer)
                            val string = nb.a_2.a0(
                                composer,
                                R.string.could_not_load_subscriptions
                            )
                            // The message uses field k of the typography and color field w of the
                            // color object, unlike the body text in branch 0.
                            val textStyle = (composer.l(r3_2.a) as q3_2).k
                            k3_2.b(
                                string,
                                null,
                                (composer.l(o0.f0_2.a) as d0_2).w, 0L, null,
                                0L, null, null, 0L, 0, false,
                                0, 0, null, textStyle, composer, 0, 0, 65530
                            )
                            y.d_2.b(
                                androidx.compose.foundation.layout.d_2.e(
                                    modifier,
                                    8f
                                ), composer
                            )
                            composer.T(-490585340)
                            // The retry callback wraps the view model with code 2 and is rebuilt
                            // only when i(viewModel) reports a different instance.
                            val changed = composer.i(viewModel)
                            var callback = composer.H()
                            if (changed || callback == empty) {
                                callback = retries.RetryCallback(
                                    viewModel, 2
                                )
                                composer.d0(callback)
                            }
                            composer.q(false)
                            // The button label is the shared retryLabel lambda. The flag words are
                            // passed unchanged.
                            g2.i(
                                callback as lb.a_2, null, false,
                                null, null, null, paywall.PaywallLambdas.retryLabel, composer,
                                805306368, 510
                            )
                            composer.q(true)
                            composer.q(false)
                        } else {
                            // When the state is not loading, has no packages and has no error,
                            // only an empty T/q pair is emitted, so nothing is shown.
                            composer.T(1274866687)
                            composer.q(false)
                        }
                    }
                }
                return unit
            }

            4 -> {
                val scope = p1 as x_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                // The names swap position here: firstLink comes from third and secondLink from
                // first. The first button below uses third and the second uses first.
                val secondLink = firstArg as String
                val firstLink = thirdArg as String
                val context = secondArg as Context
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                composer as t0.p_2
                composer.T(1234828499)
                // Each button's callback is rebuilt when the Context instance changes (i) or its
                // link string changes (g). Codes 2 and 3 keep the two ContextLinkCallback
                // instances apart.
                val changed = composer.i(context) or composer.g(firstLink)
                var firstCallback = composer.H()
                if (changed || firstCallback == empty) {
                    firstCallback = links.ContextLinkCallback(
                        context, 2,
                        firstLink
                    )
                    composer.d0(firstCallback)
                }
                composer.q(false)
                g2.i(
                    firstCallback as lb.a_2, null, false, null, null,
                    null, links.LinkLambdas.firstButtonLabel, composer, 805306368, 510
                )
                composer.T(1234839662)
                val changed2 = composer.i(context) or composer.g(secondLink)
                var secondCallback = composer.H()
                if (changed2 || secondCallback == empty) {
                    secondCallback = links.ContextLinkCallback(
                        context, 3,
                        secondLink
                    )
                    composer.d0(secondCallback)
                }
                composer.q(false)
                g2.i(
                    secondCallback as lb.a_2, null, false, null, null, null,
                    links.LinkLambdas.secondButtonLabel, composer, 805306368, 510
                )
                return unit
            }

            5 -> {
                val scope = p1 as z.b_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                // The section title is the schumann_resonance string. The two lambdas wrap the
                // third callback, and the second and first holders, in that order. 3456 and 2 are
                // passed through unchanged.
                widgets.Sections.section(
                    nb.a_2.a0(
                        composer,
                        R.string.schumann_resonance
                    ), null,
                    b1.d_2.c(
                        -1812993616,
                        sections.ActionContentLambda(
                            thirdArg as lb.a_2,
                            3
                        ), composer
                    ),
                    b1.d_2.c(
                        603603199,
                        StatePairLambda(
                            secondArg as u0_2,
                            firstArg as u0_2, 10
                        ), composer
                    ), composer, 3456, 2
                )
                return unit
            }

            6 -> {
                val scope = p1 as z.b_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val state: d2_2 = secondArg as u0_2
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                // The details entries and status come from a DashboardState in the second holder.
                // third and first are passed as the two callbacks in that order, with null for the
                // next argument.
                panels.Panels.panel(
                    (state.value as dashboard.DashboardState).details.entries,
                    (state.value as dashboard.DashboardState).status,
                    thirdArg as lb.a_2,
                    firstArg as lb.a_2, null, composer, 0
                )
                return unit
            }

            7 -> {
                val scope = p1 as x_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                // The whole column is padded by 16f through a_2.k before the row and content are
                // placed.
                val modifierK = androidx.compose.foundation.layout.a_2.k(
                    modifier,
                    16f
                )
                val content = secondArg as b1.c_2
                val title = thirdArg as String
                // trailing may be null. The T/q pair around its call is emitted either way, so
                // only its content is skipped.
                val trailing = firstArg as lb.e_2?
                val column = v_2.a(
                    y.k_2.c,
                    f1.b_2.q,
                    composer, 0
                )
                composer as t0.p_2
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = f1.a_2.c(modifierK, composer)
                val factory = e2.j_2.b
                composer.X()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = e2.j_2.g
                t0.d_2.U(column, setMeasurePolicy, composer)
                val setLocalMap = e2.j_2.f
                t0.d_2.U(localMap, setLocalMap, composer)
                val setKeyHash = e2.j_2.j
                if (composer.O || composer.H() != compoundKeyHash) {
                    m6.l_2.t(
                        compoundKeyHash, composer,
                        compoundKeyHash, setKeyHash
                    )
                }
                val setModifier = e2.j_2.d
                t0.d_2.U(materialized, setModifier, composer)
                // weight is 1.0f and is passed below, so the title takes the free width of the row
                // and trailing sits after it.
                val weight = 1.0f
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // The row uses y.k_2.g and f1.b_2.o with flag 54. It gets its own node setup,
                // nested inside the column's, and its q(true) must come before the column's.
                val row = z0_2.a(
                    y.k_2.g,
                    f1.b_2.o,
                    composer, 54
                )
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowMaterialized = f1.a_2.c(rowModifier, composer)
                composer.X()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.g0()
                }
                t0.d_2.U(row, setMeasurePolicy, composer)
                t0.d_2.U(rowLocalMap, setLocalMap, composer)
                if (composer.O || composer.H() != rowKeyHash) {
                    m6.l_2.t(
                        rowKeyHash, composer,
                        rowKeyHash, setKeyHash
                    )
                }
                t0.d_2.U(rowMaterialized, setModifier, composer)
                val titleStyle = (composer.l(r3_2.a) as q3_2).h
                val titleColor = (composer.l(o0.f0_2.a) as d0_2).q
                // Weight argument check, as done by the layout weight modifier
                if (!(1.0f > 0.0)) {
                    val message = a5.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The Float.MAX_VALUE test cannot pass for 1.0f, so LayoutWeightElement gets
                // weight 1.0f with fill true. The title uses typography field h and color field q.
                k3_2.b(
                    title,
                    LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true
                    ), titleColor, 0L, null,
                    0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65528
                )
                composer.T(-281499454)
                trailing?.invoke(composer, 0)
                composer.q(false)
                composer.q(true)
                y.d_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        modifier,
                        8f
                    ), composer
                )
                // The content lambda is called with y.y_2.a and flag 6 after the row and the 8f
                // gap, so it always appears below the title row.
                content.invoke(y.y_2.a, composer, 6)
                composer.q(true)
                return unit
            }

            8 -> {
                val padding = p1 as s0_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val alignment = f1.b_2.i
                // This is the branch 1 flag logic written inline. Bits 1 and 2 are set from
                // g(padding) when both are clear, and the early exit is considered only when the
                // result and 19 equals 18. For example, 16 with g false becomes 18 and checks y(),
                // while 20 stays 20 and renders.
                if (((if ((intValue and 6) == 0) intValue or (if ((composer as t0.p_2).g(padding)) 4 else 2) else intValue) and 19) == 18) {
                    val composerImpl = composer as t0.p_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return unit
                    }
                }
                val fill = androidx.compose.foundation.layout.d_2.c
                // The outer box fills the available size (d_2.c) and applies the padding value
                // received in p1.
                val modifierJ = androidx.compose.foundation.layout.a_2.j(
                    fill,
                    padding
                )
                // The three fields are cast as follows: third to the state, first to the archive
                // view model and second to the holder of the dialog text.
                val state = thirdArg as d2_2
                val viewModel = firstArg as archives.ArchiveViewModel
                var dialogText = secondArg as u0_2
                val measurePolicy = y.p_2.e(f1.b_2.e, false)
                composer as t0.p_2
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = f1.a_2.c(modifierJ, composer)
                val factory = e2.j_2.b
                composer.X()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = e2.j_2.g
                t0.d_2.U(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = e2.j_2.f
                t0.d_2.U(localMap, setLocalMap, composer)
                val setKeyHash = e2.j_2.j
                if (composer.O || composer.H() != compoundKeyHash) {
                    m6.l_2.t(
                        compoundKeyHash, composer,
                        compoundKeyHash, setKeyHash
                    )
                }
                val setModifier = e2.j_2.d
                t0.d_2.U(materialized, setModifier, composer)
                val loading = (state.value as archives.ArchiveState).loading
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The spinner appears only while loading and the item list is empty. Loading with
                // items already present falls through to the list, so earlier results stay visible
                // during a refresh.
                if (loading && (state.value as archives.ArchiveState).items.isEmpty()) {
                    composer.T(151543441)
                    b2.a(
                        boxScope.a(
                            modifier,
                            alignment
                        ), 0L, 0.0f, 0L, 0,
                        composer, 0, 30
                    )
                    composer.q(false)
                } else if ((state.value as archives.ArchiveState).error != null && (state.value as archives.ArchiveState).items.isEmpty()) {
                    composer.T(151744042)
                    val modifierK2 = androidx.compose.foundation.layout.a_2.k(
                        boxScope.a(
                            modifier,
                            alignment
                        ), 16f
                    )
                    val centered = f1.b_2.r
                    val column = v_2.a(
                        y.k_2.c,
                        centered,
                        composer, 48
                    )
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnMaterialized = f1.a_2.c(modifierK2, composer)
                    composer.X()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    t0.d_2.U(column, setMeasurePolicy, composer)
                    t0.d_2.U(columnLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != columnKeyHash) {
                        m6.l_2.t(
                            columnKeyHash, composer,
                            columnKeyHash, setKeyHash
                        )
                    }
                    t0.d_2.U(columnMaterialized, setModifier, composer)
                    val string2 = nb.a_2.a0(
                        composer,
                        R.string.failed_to_load_archives
                    )
                    val typography = r3_2.a
                    k3_2.b(
                        string2,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(typography) as q3_2).j,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // error is read from the state again rather than reused from the test above,
                    // so the elvis operator keeps the argument a non-null String.
                    val error = (state.value as archives.ArchiveState).error
                    k3_2.b(
                        error ?: "",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(typography) as q3_2).l,
                        composer,
                        0,
                        0,
                        65534
                    )
                    y.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(
                            modifier,
                            8f
                        ), composer
                    )
                    composer.T(1779325406)
                    val changed = composer.i(viewModel)
                    var callback = composer.H()
                    if (changed || callback == empty) {
                        // The retry callback uses code 11 on the same view model and is rebuilt
                        // only when i(viewModel) reports a new instance.
                        callback = retries.RetryCallback(
                            viewModel,
                            11
                        )
                        composer.d0(callback)
                    }
                    composer.q(false)
                    g2.b(
                        callback as lb.a_2, null, false, null,
                        null, null, null, null, archives.ArchiveLambdas.retryLabel,
                        composer,
                        805306368, 510
                    )
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.T(152531473)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(
                        0.0f,
                        32f,
                        7
                    )
                    composer.T(-1103452508)
                    // The list content is keyed on the state holder alone. Both the state and the
                    // dialog-text holder are captured at creation, so a new dialog holder with the
                    // same state keeps the old content.
                    val changed = composer.g(state)
                    var listContent = composer.H()
                    if (changed || listContent == empty) {
                        listContent = archivelist.ArchiveListContent(state, dialogText)
                        composer.d0(listContent)
                    }
                    composer.q(false)
                    // Every argument except the 390 and 250 leading values is named above or
                    // null/false. fill is reused as the list modifier.
                    viewer.Viewers.lazyList(
                        390,
                        250,
                        null,
                        fill,
                        listContent as lb.c_2,
                        composer,
                        null,
                        null,
                        contentPadding,
                        null,
                        false
                    )
                    composer.q(false)
                }
                // The dialog check sits after the three-way choice, so a non-null dialog text
                // shows the dialog over whichever of spinner, error or list was emitted.
                val text = dialogText.value as String?
                composer.T(-1103421420)
                if (text != null) {
                    composer.T(1779372895)
                    var onDismiss = composer.H()
                    // The dismiss callback has no change key and is built only when H() returns
                    // the empty marker. After that it keeps the holder it first captured.
                    if (onDismiss == empty) {
                        onDismiss = StateCallback(dialogText, 26)
                        composer.d0(onDismiss)
                    }
                    composer.q(false)
                    viewer.Viewers.textDialog(
                        onDismiss as lb.a_2, text,
                        composer, 48
                    )
                }
                composer.q(false)
                composer.q(true)
                return unit
            }

            9 -> {
                val rowScope = p1 as a3_2
                val composer = p2 as t0.m_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed =
                        changed or if ((composer as t0.p_2).g(rowScope)) 4 else 2
                }
                if ((changed and 19) == 18) {
                    val composerImpl = composer as t0.p_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return unit
                    }
                }
                // third must be an Array of imaging.Modality and second the current Modality. A
                // selected entry is found by equals, so with no match every entry is unselected.
                val options = thirdArg as Array<imaging.Modality>
                val modality = secondArg as imaging.Modality
                val onSelect = firstArg as lb.c_2
                var index = 0
                for (option in options) {
                    val next = index + 1
                    val isSelected = option == modality
                    composer as t0.p_2
                    composer.T(1077964143)
                    // Each entry's callback is keyed by onSelect and the option itself.
                    // ChoiceCallback code 11 captures both.
                    val optionChanged = composer.g(onSelect) or composer.g(option)
                    var callback = composer.H()
                    if (optionChanged || callback == empty) {
                        callback = choices.ChoiceCallback(11, onSelect, option)
                        composer.d0(callback)
                    }
                    composer.q(false)
                    // r2_2.c receives the running index and the array size, so the first, middle
                    // and last entries can be told apart. The trailing flag keeps bits 1 to 3 of
                    // the widened changed value.
                    w2_2.a(
                        rowScope, isSelected, callback as lb.a_2,
                        r2_2.c(index, options.size, composer), null,
                        false, null, null, null,
                        b1.d_2.c(
                            798482401,
                            choices.ChoiceLabelLambda(
                                option,
                                2
                            ), composer
                        ), composer, changed and 14
                    )
                    index = next
                }
                return unit
            }

            10 -> {
                val scope = p1 as z.b_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val cache = thirdArg as imaging.StrictMemoryCache
                val state = secondArg as u0_2
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                // All four values come from the same ImagingState. showPlaceholder is true only
                // when requested is true and bitmap is null. For example, requested = true with a
                // bitmap present gives false.
                val bitmap = (state.value as imaging.ImagingState).bitmap
                val bitmapModality = (state.value as imaging.ImagingState).bitmapModality
                val processing = (state.value as imaging.ImagingState).processing
                val showPlaceholder = (state.value as imaging.ImagingState).requested && (state.value as imaging.ImagingState).bitmap == null
                composer as t0.p_2
                composer.T(1904132721)
                // onClick is rebuilt only when g(state) reports a change. The other holder in
                // first is captured but not checked.
                val changed = composer.g(state)
                val otherState = firstArg as u0_2
                var onClick = composer.H()
                if (changed || onClick == empty) {
                    onClick = dashboard.StatePairCallback(
                        state, otherState,
                        5
                    )
                    composer.d0(onClick)
                }
                composer.q(false)
                composer.T(1904135639)
                // The cache callback, code 2, is rebuilt only when i(cache) reports a different
                // cache instance.
                val cacheChanged = composer.i(cache)
                var cacheCallback = composer.H()
                if (cacheChanged || cacheCallback == empty) {
                    cacheCallback = imaging.CacheCallback(
                        cache, 2
                    )
                    composer.d0(cacheCallback)
                }
                composer.q(false)
                // The panel gets horizontal padding of 16f through a_2.m, with 0.0f and mask 2
                // passed as they stand.
                preview.PreviewPanels.imagePanel(
                    bitmap, bitmapModality, processing, showPlaceholder, onClick as lb.a_2,
                    cacheCallback as lb.a_2, androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        16f, 0.0f, 2
                    ), composer, 1572864
                )
                return unit
            }

            else -> {
                // Every kind not matched above lands here, so a mistyped kind still runs this
                // branch and fails on the casts, not on the branch choice.
                val scope = p1 as z.b_2
                val composer = p2 as t0.m_2
                val intValue = (p3 as Number).toInt()
                val state: d2_2 = secondArg as u0_2
                val cache = thirdArg as imaging.StrictMemoryCache
                if ((intValue and 17) == 16 && (composer as t0.p_2).y()) {
                    composer.M()
                    return unit
                }
                val modality = (state.value as imaging.ImagingState).modality
                val hasBitmap = (state.value as imaging.ImagingState).bitmap != null
                composer as t0.p_2
                composer.T(1904149463)
                // Both callbacks below watch the same cache with i(cache), but each sits in its
                // own T/q group, so each is stored and rebuilt separately.
                val changed = composer.i(cache)
                var onModality = composer.H()
                if (changed || onModality == empty) {
                    onModality = imaging.CacheConsumer(
                        cache, 1
                    )
                    composer.d0(onModality)
                }
                composer.q(false)
                composer.T(1904151566)
                val changed2 = composer.i(cache)
                var cacheCallback = composer.H()
                if (changed2 || cacheCallback == empty) {
                    cacheCallback = imaging.CacheCallback(
                        cache, 3
                    )
                    composer.d0(cacheCallback)
                }
                composer.q(false)
                // The modality panel gets the current modality, whether a bitmap exists, the cache
                // consumer (code 1) as the selection handler, the cache callback (code 3), and
                // first cast to lb.a_2, in that order.
                preview.PreviewPanels.modalityPanel(
                    modality, hasBitmap, onModality as lb.c_2,
                    cacheCallback as lb.a_2, firstArg as lb.a_2,
                    androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        16f, 0.0f, 2
                    ), composer, 196608
                )
                return unit
            }
        }
    }

    /**
     * The general overload stores the given kind as is. Its parameters run third, second, first,
     * so callers must pass them in that order.
     */
    constructor(third: Any?, second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.second = second
        this.first = first
    }

    /**
     * The Boolean only makes this signature differ from the one above, which has the same four
     * parameter types. It has no effect on the stored values, which are taken in the order second,
     * third, first.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Parameters run third, first, second, with second typed as u0_2 so its signature differs from
     * the Any? overload.
     */
    constructor(third: Any?, first: Any?, second: u0_2, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * This overload always yields kind 3, the paywall branch. It needs the PaywallState holder as
     * second, the selected-package holder as first and the view model as third.
     */
    constructor(second: u0_2, first: u0_2, third: app.ui2.PaywallViewModel) {
        kind = 3
        this.second = second
        this.first = first
        this.third = third
    }
}
