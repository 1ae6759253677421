/*
 * Draws one restore item of the paywall from a composable lambda that takes a scope, a composer
 * and change flags. It reads three localized strings and keeps a RestoreClickHandler in the
 * composition. That handler is built from the view model, onRestore, those strings and the title,
 * message and visible states. The handler goes to g2.i together with an enabled flag read from
 * uiState and a content lambda wrapping QuaraNoLambda(uiState, 11).
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.quarano.ui.QuaraNoLambda
import com.daldatix.earthbeat.R
import o0.g2

class PaywallEmptyItem(
    private val viewModel: PaywallViewModel, private val onRestore: () -> Unit,
    private val titleState: MutableState<String>, private val messageState: MutableState<String>,
    private val visibleState: MutableState<Boolean>, private val uiState: MutableState<PaywallUiState>
) : (Any?, Any?, Any?) -> Unit {
    /**
     * scope is not read; composerArg must be a Composer and changedArg a Number, or the casts
     * throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changedFlags: Int = (changedArg as Number).toInt()
        // skip when nothing changed and the composer allows skipping
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title: String = w1.a_2.a(Modifier, 8f, composer, R.string.no_purchases_found, composer)
            val message: String = nb.a_2.a0(composer, R.string.no_purchases_message)
            val failedTitle: String = nb.a_2.a0(composer, R.string.restore_failed)
            // The group opened here is closed by endReplaceGroup after the cast, which keeps the
            // remembered handler in its own slot.
            composer.startReplaceGroup(-790110154)
            // The handler is rebuilt only when viewModel, onRestore or one of the three strings
            // changes, or the value read back is Composer.Empty; the three MutableState arguments
            // are not compared.
            val changed = composer.changedInstance(viewModel) or composer.changed(onRestore) or composer.changed(title) or
                composer.changed(message) or composer.changed(failedTitle)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                val handler = RestoreClickHandler(viewModel, onRestore, title, message, titleState, messageState, visibleState, failedTitle)
                composer.updateRememberedValue(handler)
                remembered = handler
            }
            @Suppress("UNCHECKED_CAST")
            val lambda = remembered as () -> Unit
            composer.endReplaceGroup()
            // enabled is false while uiState reports isPurchasing, and true otherwise.
            val enabled: Boolean = !uiState.value.isPurchasing
            g2.i(lambda, null, enabled, null, null, null, b1.d_2.c(229058598, QuaraNoLambda(uiState, 11), composer), composer, 805306368, 0x1fa)
        }
    }
}
