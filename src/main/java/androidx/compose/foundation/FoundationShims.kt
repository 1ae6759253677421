// Shim: foundation's ClickableKt under its R8 name (a_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** ClickableKt. */
object a_2 {
    /**
     * clickable(enabled, onClick) with R8's defaults mask (bit 0 enabled; R8 dropped onClickLabel and
     * role, always null): a set bit leaves enabled at true.
     */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)
}
