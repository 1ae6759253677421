package feed

import c2.k0
import f1.b
import f1.i
import f1.r_2
import o0.b2
import t0.H
import t0.M
import t0.O
import t0.P
import t0.X
import t0.e1_2
import t0.g0
import t0.m
import t0.n
import t0.q
import t0.y
import xa.a
import xa.b0_2

// List item showing a centered progress indicator.
object FeedButtonLambda : Function3<z.b_2, t0.m_2, Int, b0_2> {
    override fun invoke(scope: z.b_2, composer: t0.m_2, flags: Int): b0_2 {
        // Skips the group only when the changed bits say nothing changed and the composer permits
        // skipping.
        if ((flags and 0x11) == 16 && (composer as t0.p_2).y()) {
            (composer as t0.p_2).M()
        } else {
            val modifierCompanion = f1.o_2.b
            // Fills the full width, then pads by 16.
            val modifier: r_2 = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                16f,
            )
            val measurePolicy: k0 = y.p_2.e(f1.b_2.i, false)
            val composerImpl = composer as t0.p_2
            val keyHash = composerImpl.P
            val locals: e1_2 = composerImpl.n()
            val materialized: r_2 = f1.a_2.c(modifier, composer)
            val nodeFactory = e2.j_2.b
            composerImpl.X()
            // Inserting creates a new node; otherwise the existing node is reused.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.g0()
            }
            t0.d_2.U(measurePolicy, e2.j_2.g, composer)
            t0.d_2.U(locals, e2.j_2.f, composer)
            val setKeyHash = e2.j_2.j
            // The key hash is written only on insert or when the stored one differs.
            if (composerImpl.O || composerImpl.H() != keyHash) {
                m6.l_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            t0.d_2.U(materialized, e2.j_2.d, composer)
            b2.a(
                androidx.compose.foundation.layout.d_2.k(modifierCompanion, 24f),
                0L,
                0.0f,
                0L,
                0,
                composer,
                6,
                30,
            )
            // Closes the node opened after X; the two calls must stay paired.
            composerImpl.q(true)
        }
        return b0_2.a
    }
}
