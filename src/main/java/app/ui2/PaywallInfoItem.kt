package app.ui2

import app.gcp.OpenLinkLambda
import com.daldatix.earthbeat.R
import f2.z0_2
import m2.f0_2
import o0.d0_2
import o0.g2
import o0.k3_2
import o0.q3_2
import o0.r3_2
import t0.m_2
import t0.p_2
import t0.y
import t0.M
import t0.P
import t0.n
import t0.X
import t0.O
import t0.m
import t0.g0
import t0.H
import t0.T
import t0.i
import t0.a
import t0.d0
import t0.q
import t0.l
import f1.b
import f1.n
import f1.r
import o0.l
import o0.a
import m2.a

class PaywallInfoItem(private val context: z0_2, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as m_2
        val intValue: Int = (p3 as Number).toInt()
        // kind 0 lays out the two buttons; every other kind lays out the two link texts.
        if (kind == 0) {
            if ((intValue and 0x11) == 16 && (composer as p_2).y()) {
                (composer as p_2).M()
            } else {
                // f is 16f and goes to the layout calls before, between and after the two buttons.
                val f = 16f
                val modifier = f1.o_2.b
                y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, f), composer)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val measurePolicy = y.z0_2.a(y.k_2.e, f1.b_2.n, composer, 6)
                val p = composer as p_2
                val keyHash = p.P
                val localMap = p.n()
                val materialized = f1.a_2.c(rowModifier, composer)
                val factory = e2.j_2.b
                // From p.X() to the closing p.q(true) these steps run in a fixed order: the p.O
                // check, the t0.d_2.U calls and the keyHash check, with the button code nested
                // inside that span.
                p.X()
                if (p.O) {
                    p.m(factory)
                } else {
                    p.g0()
                }
                t0.d_2.U(measurePolicy, e2.j_2.g, composer)
                t0.d_2.U(localMap, e2.j_2.f, composer)
                val setKeyHash = e2.j_2.j
                // setKeyHash is applied only on the p.O path or when the value read back differs
                // from keyHash, so an unchanged hash is not written again.
                if (p.O || p.H() != keyHash) {
                    m6.l_2.t(keyHash, p, keyHash, setKeyHash)
                }
                t0.d_2.U(materialized, e2.j_2.d, composer)
                p.T(-490480672)
                val changed = p.i(context)
                var remembered = p.H()
                val empty = t0.l_2.a
                // Each link handler is rebuilt only when context changes or the value read back is
                // t0.l_2.a; otherwise the earlier instance is reused.
                if (changed || remembered === empty) {
                    // Both buttons get the same context, so this 1 and the 2 below are the only
                    // difference between their handlers.
                    remembered = OpenLinkLambda(context, 1)
                    p.d0(remembered)
                }
                val lambda = remembered as () -> Unit
                p.q(false)
                g2.i(lambda, null, false, null, null, null, PaywallComposableSingletons.firstButtonContent, composer, 805306368, 510)
                y.d_2.b(androidx.compose.foundation.layout.d_2.n(modifier, f), composer)
                p.T(-490467900)
                val changed2 = p.i(context)
                var remembered2 = p.H()
                if (changed2 || remembered2 === empty) {
                    remembered2 = OpenLinkLambda(context, 2)
                    p.d0(remembered2)
                }
                val lambda2 = remembered2 as () -> Unit
                p.q(false)
                g2.i(lambda2, null, false, null, null, null, PaywallComposableSingletons.secondButtonContent, composer, 805306368, 510)
                p.q(true)
                y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, f), composer)
            }
        } else {
            if ((intValue and 0x11) == 16 && (composer as p_2).y()) {
                (composer as p_2).M()
            } else {
                val modifier2 = f1.o_2.b
                val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier2, 1.0f)
                val f = 16f
                val padded = androidx.compose.foundation.layout.a_2.l(fullWidth, f, f)
                val alignment = f1.b_2.r
                val measurePolicy = y.v_2.a(y.k_2.c, alignment, composer, 48)
                val p = composer as p_2
                val keyHash = p.P
                val localMap = p.n()
                val materialized = f1.a_2.c(padded, composer)
                val factory = e2.j_2.b
                // This branch repeats the kind 0 sequence with padded as the modifier; keep the
                // two in step.
                p.X()
                if (p.O) {
                    p.m(factory)
                } else {
                    p.g0()
                }
                t0.d_2.U(measurePolicy, e2.j_2.g, composer)
                t0.d_2.U(localMap, e2.j_2.f, composer)
                val setKeyHash = e2.j_2.j
                if (p.O || p.H() != keyHash) {
                    m6.l_2.t(keyHash, p, keyHash, setKeyHash)
                }
                t0.d_2.U(materialized, e2.j_2.d, composer)
                val string: String = nb.a_2.a0(composer, R.string.noaa_aurora_forecast)
                val styleLocal = r3_2.a
                val style = f0_2.a((p.l(styleLocal) as q3_2).l, 0L, 0L, null, null, 0L, null, 0L, null, 16773119)
                val colorLocal = o0.f0_2.a
                val color = (p.l(colorLocal) as d0_2).a
                p.T(1898606570)
                val changed = p.i(context)
                var remembered = p.H()
                val empty = t0.l_2.a
                if (changed || remembered === empty) {
                    // 5 and 6 set the actions of the two texts; both share context, so only this
                    // number tells them apart.
                    remembered = OpenLinkLambda(context, 5)
                    p.d0(remembered)
                }
                val lambda3 = remembered as () -> Unit
                p.q(false)
                k3_2.b(string, androidx.compose.foundation.a_2.f(modifier2, false, lambda3, 7), color, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 65528)
                val d = 8f
                val string2: String = w1.a_2.a(modifier2, d, composer, R.string.spaceweatherlive, composer)
                val style2 = f0_2.a((p.l(styleLocal) as q3_2).l, 0L, 0L, null, null, 0L, null, 0L, null, 16773119)
                val color2 = (p.l(colorLocal) as d0_2).a
                p.T(1898625615)
                val changed2 = p.i(context)
                var remembered2 = p.H()
                if (changed2 || remembered2 === empty) {
                    remembered2 = OpenLinkLambda(context, 6)
                    p.d0(remembered2)
                }
                val lambda4 = remembered2 as () -> Unit
                p.q(false)
                k3_2.b(string2, androidx.compose.foundation.a_2.f(modifier2, false, lambda4, 7), color2, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style2, composer, 0, 0, 65528)
                p.q(true)
            }
        }
    }
}
