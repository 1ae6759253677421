/*
 * Builds the list's loading row in compiled form: a full-width node padded by 16dp, holding a 24dp
 * indeterminate circular progress indicator. On each call, invoke either skips the group or opens
 * a reusable node, sets its measure policy, locals, key hash and modifier, adds the indicator and
 * closes the node.
 */
package feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import o0.b2

// List item showing a centered progress indicator.
@OptIn(InternalComposeApi::class)
object FeedLoadingRow : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int): Unit {
        // Skips only when bit 4 of flags is set, bit 0 is clear (flags 16, for example) and the
        // composer allows skipping.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val modifier: Modifier = modifierCompanion.fillMaxWidth(1.0f).padding(16.dp)
            val measurePolicy: MeasurePolicy = y.p_2.e(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash
            val locals: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = f1.a_2.c(modifier, composer)
            val nodeFactory = e2.j_2.b
            composer.startReusableNode()
            // The node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            t0.d_2.U(measurePolicy, e2.j_2.g, composer)
            t0.d_2.U(locals, e2.j_2.f, composer)
            val setKeyHash = e2.j_2.j
            // m6.l_2.t remembers the key hash, then applies it through setKeyHash, and only when
            // inserting or when the hash changed.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                m6.l_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            t0.d_2.U(materialized, e2.j_2.d, composer)
            // defaults 30 (2+4+8+16) sets bits 1-4, so the colour, width, track and cap stay at
            // the indicator's defaults and the zeros passed are ignored.
            b2.a(
                modifierCompanion.size(24.dp),
                0L,
                0.0f,
                0L,
                0,
                composer,
                6,
                30,
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        }
        return Unit
    }
}
