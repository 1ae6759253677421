package feed

import com.daldatix.earthbeat.R
import f1.r_2
import m1.x0_2
import m1.x_2
import o0.d0_2
import o0.f0_2
import o0.k1_2
import o0.k3_2
import o0.q3_2
import o0.r3_2
import s1.h0_2
import t0.e1_2
import t0.e2_2
import xa.b0_2
import y.a1_2
import y.z0_2
import t0.y
import t0.M
import t0.P
import t0.n
import t0.X
import t0.O
import t0.m
import t0.g0
import t0.H
import t0.q
import t0.l
import f1.b
import f1.o
import o0.a
import o0.i
import o0.l
import m1.b
import s1.b
import kd.e
import kd.r
import kd.p
import kd.k
import kd.o
import kd.q
import kd.B
import kd.i
import xa.a

// Row with the e-mail icon and the call-to-action text.
object FeedCtaLambda : Function2<t0.m_2, Int, b0_2> {
    override fun invoke(composer: t0.m_2, flags: Int): b0_2 {
        // Skips the group only when the changed bits say nothing changed and the composer permits
        // skipping.
        if ((flags and 3) == 2 && (composer as t0.p_2).y()) {
            (composer as t0.p_2).M()
        } else {
            val horizontalPadding = 14f
            val spacing = 10f
            val modifierCompanion = f1.o_2.b
            // The same spacing value pads the row and later separates icon from text.
            val modifier: r_2 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, spacing)
            val alignment = f1.b_2.o
            val rowPolicy: a1_2 = z0_2.a(y.k_2.a, alignment, composer, 48)
            val composerImpl = composer as t0.p_2
            val keyHash = composerImpl.P
            val locals: e1_2 = composerImpl.n()
            val materialized: r_2 = f1.a_2.c(modifier, composer)
            val nodeFactory = e2.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.g0()
            }
            t0.d_2.U(rowPolicy, e2.j_2.g, composer)
            t0.d_2.U(locals, e2.j_2.f, composer)
            val setKeyHash = e2.j_2.j
            if (composerImpl.O || composerImpl.H() != keyHash) {
                m6.l_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            t0.d_2.U(materialized, e2.j_2.d, composer)
            // The icon is built once and cached.
            var icon: s1.f_2? = nb.a_2.b
            // The first call builds the vector and stores it in nb.a_2.b. Later calls reuse that
            // stored instance.
            if (icon == null) {
                // The viewport is 24 by 24, so the path coordinates below lie in 0 to 24.
                val builder = s1.e_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = h0_2.a
                val fill = x0_2(x_2.b)
                val path = kd.x_2(6, false)
                path.r(20.0f, 4.0f)
                path.p(4.0f, 4.0f)
                path.k(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.p(2.0f, 18.0f)
                path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.o(16.0f)
                path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.p(22.0f, 6.0f)
                path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                // The first closed contour is the envelope outline with corners of radius 2.
                path.i()
                path.r(20.0f, 8.0f)
                path.q(-8.0f, 5.0f)
                path.q(-8.0f, -5.0f)
                path.p(4.0f, 6.0f)
                path.q(8.0f, 5.0f)
                path.q(8.0f, -5.0f)
                path.B(2.0f)
                // The second contour is the flap, a V from (4,8) down to (12,13) and back up to
                // (20,8).
                path.i()
                s1.e_2.a(builder, path.e, fill, 2)
                icon = builder.b()
                nb.a_2.b = icon
            }
            // Drawn at 18, the 24-unit viewport is scaled down to 0.75.
            val iconModifier: r_2 = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 18f)
            val colorsLocal: e2_2 = f0_2.a
            // The icon has no content description, so the text beside it carries the meaning.
            k1_2.b(icon, null, iconModifier, (composerImpl.l(colorsLocal) as d0_2).a, composer, 432, 0)
            // The spacer width equals the spacing value used in the row padding.
            y.d_2.b(androidx.compose.foundation.layout.d_2.n(modifierCompanion, spacing), composer)
            val text = nb.a_2.a0(composer, R.string.feed_cta_text)
            val style = (composerImpl.l(r3_2.a) as q3_2).l
            k3_2.b(
                text, null, (composerImpl.l(colorsLocal) as d0_2).i, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, style, composer, 0, 0, 65530,
            )
            // Closes the row node; it must pair with the X call above.
            composerImpl.q(true)
        }
        return b0_2.a
    }
}
