/*
 * Holds three fixed bodies for lazy-list items: the about card, a list of three question links,
 * and the source link. Each is a stored lambda with LazyItemScope as receiver.
 */
package app.jallania

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.zensatra.ZensaTraLink
import app.zensatra.ZensaTraList

object JallaniaItemLambda {
    val ABOUT_ITEM: @Composable LazyItemScope.() -> Unit = { AboutContent() }

    /**
     * The question titles and their targets are fixed in code, and null goes as the second
     * argument.
     */
    val FAQ_ITEM: @Composable LazyItemScope.() -> Unit = {
        ZensaTraList(listOf(
            ZensaTraLink("What is the Schumann Resonance?", "https://site.example/science/schumann-resonance/"),
            ZensaTraLink("Is the Schumann resonance rising?", "https://site.example/science/is-the-schumann-resonance-rising/"),
            ZensaTraLink("Schumann resonance and the human body", "https://site.example/science/schumann-resonance-and-human-body/"),
        ), null)
    }

    val SOURCE_ITEM: @Composable LazyItemScope.() -> Unit = { SourceLink() }
}
