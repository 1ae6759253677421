package app.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.PaywallComposableSingletons
import b1.asContent

/** A list item with one text button running [onClick]. Kind 1: the paywall's "Not now" (PaywallList's close item). */
fun ActionItem(onClick: () -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        content = PaywallComposableSingletons.notNowButtonContent.asContent(),
    )
}
