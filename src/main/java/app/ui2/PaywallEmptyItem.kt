package app.ui2

import androidx.compose.runtime.MutableState
import app.quarano.ui.QuaraNoLambda
import com.daldatix.earthbeat.R
import o0.g2
import t0.m_2
import t0.p_2
import t0.y
import t0.M
import t0.T
import t0.i
import t0.g
import t0.H
import t0.a
import t0.d0
import t0.q
import f1.b

class PaywallEmptyItem(
    private val viewModel: PaywallViewModel, private val onRestore: () -> Unit,
    private val packagesState: MutableState<String>, private val messageState: MutableState<String>,
    private val stateFlow: MutableState<Boolean>, private val errorState: MutableState<PaywallUiState>
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as m_2
        // Only bits 0x10 and 0x01 are tested: 0x12 masks to 16 and may skip, 0x13 masks to 0x11
        // and always runs the body.
        val intValue: Int = (p3 as Number).toInt()
        // skip when nothing changed and the composer allows skipping
        if ((intValue and 0x11) == 16 && (composer as p_2).y()) {
            (composer as p_2).M()
        } else {
            val f = 8f
            val title: String = w1.a_2.a(f1.o_2.b, f, composer, R.string.no_purchases_found, composer)
            val string: String = nb.a_2.a0(composer, R.string.no_purchases_message)
            val string2: String = nb.a_2.a0(composer, R.string.restore_failed)
            val p = composer as p_2
            p.T(-790110154)
            // The handler is rebuilt only when viewModel, onRestore or one of the three strings
            // changes, or the value read back is t0.l_2.a; the three MutableState arguments are
            // not compared.
            val changed = p.i(viewModel) or p.g(onRestore) or p.g(title) or p.g(string) or p.g(string2)
            var remembered = p.H()
            if (changed || remembered === t0.l_2.a) {
                val handler = RestoreClickHandler(viewModel, onRestore, title, string, packagesState, messageState, stateFlow, string2)
                p.d0(handler)
                remembered = handler
            }
            @Suppress("UNCHECKED_CAST")
            val lambda = remembered as () -> Unit
            p.q(false)
            val z: Boolean = !errorState.value.isPurchasing
            g2.i(lambda, null, z, null, null, null, b1.d_2.c(229058598, QuaraNoLambda(errorState, 11), composer), composer, 805306368, 0x1fa)
        }
    }
}
