/*
 * Draws a card's body as a composable lambda that takes a card scope, a composer and change bits.
 * Unless it skips drawing, it opens an outer column padded by 16.0f with y.k_2.g(12.0f)
 * arrangement. It shows the R.string.deeper_knowledge title and then an inner column with one
 * LinkRow per entry in links. Each row's click action is a SwitchAction over uriHandler and the
 * link; the composer stores it and rebuilds it only when either of them changes.
 */
package app.zensatra

import com.daldatix.earthbeat.R

import actions.SwitchAction

import f1.o_2

import f2.z0_2

import listitems.LinkRows

import m2.f0_2

import o0.d0_2
import o0.g2
import o0.k3_2
import o0.q3_2
import o0.r3_2

import t0.m_2
import t0.p_2

import y.v_2
import y.x_2

/** Card content: a titled column of deeper-knowledge links separated by dividers. */
class ZensaTraCard(
    val links: List<ZensaTraLink>,
    val colorValue: Long,
    val uriHandler: z0_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as x_2
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Drawing is skipped only when changed masked with 0x11 equals 16 (16 passes, 17 fails)
        // and y() returns true; in that case only M() runs.
        if ((changed and 0x11) == 16 && (composer as p_2).y()) {
            (composer as p_2).M()
        } else {
            val padding = 16.0f
            val modifier = o_2.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val verticalArrangement = y.k_2.g(12.0f)
            val horizontalAlignment = f1.b_2.q
            val measurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composer, 6)
            val composerImpl = composer as p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val modifier2 = f1.a_2.c(paddedModifier, composer)
            val constructor = e2.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.g0()
            }
            val setMeasurePolicy = e2.j_2.g
            t0.d_2.U(
                measurePolicy,
                setMeasurePolicy,
                composer
            )
            val setResolvedCompositionLocals = e2.j_2.f
            t0.d_2.U(
                localMap,
                setResolvedCompositionLocals,
                composer
            )
            val setCompositeKeyHash = e2.j_2.j
            if (composerImpl.O || composerImpl.H() !=
                compositeKeyHash
            ) {
                m6.l_2.t(
                    compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            val setModifier = e2.j_2.d
            t0.d_2.U(modifier2, setModifier, composer)
            val zensaTraTitle = nb.a_2.a0(composer, R.string.deeper_knowledge)
            val typographyLocal = r3_2.a
            // The title style is derived from typography field h, with q2.f0_2.n passed in the
            // fourth argument; its colour is the scheme's q at full strength.
            val titleStyle = f0_2.a(
                (composerImpl.l(typographyLocal) as q3_2).h, 0L, 0L, q2.f0_2.n, null, 0L, null, 0L, null, 16777211
            )
            k3_2.b(
                zensaTraTitle, null, (composerImpl.l(o0.f0_2.a) as d0_2).q, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
            )
            val arrangement = y.k_2.c
            val innerMeasurePolicy = v_2.a(arrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash2 = composerImpl.P
            val localMap2 = composerImpl.n()
            val modifier3 = f1.a_2.c(modifier, composer)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.g0()
            }
            t0.d_2.U(
                innerMeasurePolicy,
                setMeasurePolicy,
                composer
            )
            t0.d_2.U(
                localMap2,
                setResolvedCompositionLocals,
                composer
            )
            if (composerImpl.O || composerImpl.H() !=
                compositeKeyHash2
            ) {
                m6.l_2.t(
                    compositeKeyHash2,
                    composerImpl,
                    compositeKeyHash2,
                    setCompositeKeyHash
                )
            }
            t0.d_2.U(modifier3, setModifier, composer)
            // The group opened here is closed by the q(false) after the loop. Each iteration opens
            // and closes its own groups, so the calls stay balanced for any list size, including
            // an empty one.
            composerImpl.T(-1966338382)
            links.forEachIndexed { index, item ->
                composerImpl.T(-1372424290)
                val handler = this.uriHandler
                // Remembered click action, recreated when the handler or the link changes.
                val invalid = composerImpl.i(handler) or composerImpl.g(item)
                var onLinkClick = composerImpl.H()
                // H() returns the stored value. A new SwitchAction with code 9 is created and
                // stored through d0 only when invalid is true or the slot holds t0.l_2.a;
                // otherwise the earlier instance is reused.
                if (invalid || onLinkClick == t0.l_2.a) {
                    onLinkClick = SwitchAction(9, handler, item)
                    composerImpl.d0(onLinkClick)
                }
                composerImpl.q(false)
                LinkRows.LinkRow(item, this.colorValue, onLinkClick as lb.a_2, composer, 48)
                composerImpl.T(-1966329844)
                // A divider appears only between rows: with 3 links it follows indices 0 and 1 but
                // not 2. A single link gets no divider, and an empty list leaves the title alone.
                if (index < links.size - 1) {
                    g2.f(
                        null,
                        0.0f,
                        m1.x_2.b(0.1f, (composerImpl.l(o0.f0_2.a) as d0_2).q),
                        composer,
                        0, 3
                    )
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // These calls close the inner column first and then the outer one.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        return Unit
    }
}
