/*
 * Draws an image's status placeholder as a composable lambda that takes a scope, a state, a
 * composer and an Int of change bits. The kind field picks the branch: 0 draws a photo icon over a
 * waiting caption, and any other value draws a broken-image icon over a failure caption. Unless it
 * exits early, each branch opens an outer node and an inner node inside it. It then emits the
 * icon, a y.d_2.b element and the caption, and closes both nodes. Each icon is built on first use,
 * stored in a static field of a.a_2 and reused after that. Apart from those fields, the icon
 * paths, the captions and the type of p2, the two branches are line-for-line alike, so a layout
 * change must be made in both.
 */
package app.zensatra

import f1.o_2
import m1.x0_2
import o0.d0_2
import o0.f0_2
import o0.k1_2
import o0.k3_2
import o0.q3_2
import o0.r3_2
import r7.x_2
import s1.h0_2
import t0.m_2
import t0.p_2
import y.v_2

/**
 * Placeholder shown by an async image: [WAITING] while the image loads, [FAILED] when loading fails.
 * Both draw a centred icon above a short caption.
 */
class ImageStatusContent(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * These are two shared instances; kind is the only state an instance holds, so WAITING and
     * FAILED can be passed to any number of callers.
     */
    companion object {
        @JvmField
        val WAITING = ImageStatusContent(0)

        @JvmField
        val FAILED = ImageStatusContent(1)
    }

    /**
     * Arguments arrive untyped: p1 is cast to x_2, p2 to the branch's state type, p3 to the
     * composer and p4 to a Number read as an Int. A wrong type throws ClassCastException at its
     * cast, and the method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = o_2.b
        // Only kind 0 takes the waiting branch; FAILED and any other value, for example
        // ImageStatusContent(7), fall through to else.
        when (kind) {
            0 -> {
                val scope = p1 as x_2
                val state = p2 as r7.i
                val composer = p3 as m_2
                val changed = (p4 as Number).toInt()
                // The mask test needs bit 7 set and bit 0 clear: 128 passes, while 129 and 0 fail.
                // Even when it passes, drawing is skipped only if y() returns true, in which case
                // M() runs before returning.
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as p_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    100.0f
                )
                val boxMeasurePolicy = y.p_2.e(f1.b_2.i, false)
                val composerImpl = composer as p_2
                // The hash P is saved before X() opens the node, and is compared below with H() to
                // decide whether m6.l_2.t has to run.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = f1.a_2.c(boxModifier, composer)
                val constructor = e2.j_2.b
                composerImpl.X()
                // When O is true the node is created with constructor through m(); otherwise g0()
                // is called. Both paths go on to the same U setter calls, so the policy, locals
                // and modifier are applied either way.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = e2.j_2.g
                t0.d_2.U(boxMeasurePolicy, setMeasurePolicy, composer)
                val setResolvedCompositionLocals = e2.j_2.f
                t0.d_2.U(localMap, setResolvedCompositionLocals, composer)
                val setCompositeKeyHash = e2.j_2.j
                // The hash setter runs only when O is true or when H() differs from the hash saved
                // above.
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    m6.l_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = e2.j_2.d
                t0.d_2.U(materializedModifier, setModifier, composer)
                // The inner node repeats the open-and-set sequence with its own policy, hash and
                // locals on the plain o_2.b modifier. It reuses constructor and the setter values
                // read for the outer node.
                val columnMeasurePolicy = v_2.a(y.k_2.c, f1.b_2.r, composer, 48)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnModifier = f1.a_2.c(modifier, composer)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.g0()
                }
                t0.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer)
                t0.d_2.U(columnLocalMap, setResolvedCompositionLocals, composer)
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    m6.l_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                t0.d_2.U(columnModifier, setModifier, composer)
                // The icon is built once and cached.
                var icon = a.a_2.g
                // Field g caches the photo icon, so only an invoke that finds it null runs the
                // path calls below.
                if (icon == null) {
                    // The path calls, in this order, define the shape that s1.e_2.a adds to
                    // builder with fill; builder.b() then yields the icon that is cached.
                    val builder = s1.e_2("Filled.Photo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = h0_2.a
                    val fill = x0_2(m1.x_2.b)
                    val path = kd.x_2(6, false)
                    path.r(21.0f, 19.0f)
                    path.A(5.0f)
                    path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.n(5.0f)
                    path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.B(14.0f)
                    path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.o(14.0f)
                    path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.i()
                    path.r(8.5f, 13.5f)
                    path.q(2.5f, 3.01f)
                    path.p(14.5f, 12.0f)
                    path.q(4.5f, 6.0f)
                    path.n(5.0f)
                    path.q(3.5f, -4.5f)
                    path.i()
                    s1.e_2.a(builder, path.e, fill, 2)
                    icon = builder.b()
                    a.a_2.g = icon
                }
                // The icon and the caption get their colour from the same call, m1.x_2.b with 0.3f
                // and the colour scheme's q, so the two always match.
                val iconModifier = androidx.compose.foundation.layout.d_2.k(modifier, 32.0f)
                val colorSchemeLocal = f0_2.a
                k1_2.b(
                    icon, null, iconModifier,
                    m1.x_2.b(0.3f, (composerImpl.l(colorSchemeLocal) as d0_2).q),
                    composer, 432, 0
                )
                y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 4.0f), composer)
                // The caption style is field o of the value read from local r3_2.a; between the
                // branches only the caption text passed to k3_2.b differs.
                val textStyle = (composerImpl.l(r3_2.a) as q3_2).o
                k3_2.b(
                    "Waiting for server...", null, m1.x_2.b(0.3f, (composerImpl.l(colorSchemeLocal) as d0_2).q), 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530
                )
                // There is one q(true) for each node opened with X(), so the inner node is closed
                // first and the outer node second. Removing one of these calls leaves a node open.
                composerImpl.q(true)
                composerImpl.q(true)
                return Unit
            }

            else -> {
                // This branch matches kind 0 except that p2 must be an r7.h_2, the icon is cached
                // in a.a_2.f and the caption text differs.
                val scope = p1 as x_2
                val state = p2 as r7.h_2
                val composer = p3 as m_2
                val changed = (p4 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as p_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    100.0f
                )
                val boxMeasurePolicy = y.p_2.e(f1.b_2.i, false)
                val composerImpl = composer as p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = f1.a_2.c(boxModifier, composer)
                val constructor = e2.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = e2.j_2.g
                t0.d_2.U(boxMeasurePolicy, setMeasurePolicy, composer)
                val setResolvedCompositionLocals = e2.j_2.f
                t0.d_2.U(localMap, setResolvedCompositionLocals, composer)
                val setCompositeKeyHash = e2.j_2.j
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    m6.l_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = e2.j_2.d
                t0.d_2.U(materializedModifier, setModifier, composer)
                val columnMeasurePolicy = v_2.a(y.k_2.c, f1.b_2.r, composer, 48)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.n()
                val columnModifier = f1.a_2.c(modifier, composer)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.g0()
                }
                t0.d_2.U(columnMeasurePolicy, setMeasurePolicy, composer)
                t0.d_2.U(columnLocalMap, setResolvedCompositionLocals, composer)
                if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                    m6.l_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                t0.d_2.U(columnModifier, setModifier, composer)
                // The icon is built once and cached.
                var icon = a.a_2.f
                // Field f is a separate cache, so the broken-image icon is built once,
                // independently of the photo icon held in g.
                if (icon == null) {
                    val builder = s1.e_2("Filled.BrokenImage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = h0_2.a
                    val fill = x0_2(m1.x_2.b)
                    val path = kd.x_2(6, false)
                    path.r(21.0f, 5.0f)
                    path.B(6.59f)
                    path.q(-3.0f, -3.01f)
                    path.q(-4.0f, 4.01f)
                    path.q(-4.0f, -4.0f)
                    path.q(-4.0f, 4.0f)
                    path.q(-3.0f, -3.01f)
                    path.p(3.0f, 5.0f)
                    path.k(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    path.o(14.0f)
                    path.k(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    path.i()
                    path.r(18.0f, 11.42f)
                    path.q(3.0f, 3.01f)
                    path.p(21.0f, 19.0f)
                    path.k(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    path.p(5.0f, 21.0f)
                    path.k(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.B(-6.58f)
                    path.q(3.0f, 2.99f)
                    path.q(4.0f, -4.0f)
                    path.q(4.0f, 4.0f)
                    path.q(4.0f, -3.99f)
                    path.i()
                    s1.e_2.a(builder, path.e, fill, 2)
                    icon = builder.b()
                    a.a_2.f = icon
                }
                val iconModifier = androidx.compose.foundation.layout.d_2.k(modifier, 32.0f)
                val colorSchemeLocal = f0_2.a
                k1_2.b(
                    icon, null, iconModifier,
                    m1.x_2.b(0.3f, (composerImpl.l(colorSchemeLocal) as d0_2).q),
                    composer, 432, 0
                )
                y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 4.0f), composer)
                val textStyle = (composerImpl.l(r3_2.a) as q3_2).o
                // This is the failure caption; its colour and style come from the same sources as
                // the waiting caption.
                k3_2.b(
                    "Download failed. No network?", null, m1.x_2.b(0.3f, (composerImpl.l(colorSchemeLocal) as d0_2).q),
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530
                )
                composerImpl.q(true)
                composerImpl.q(true)
                return Unit
            }
        }
    }
}
