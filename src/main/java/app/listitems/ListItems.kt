// List items that app/ui2/PaywallSection.kt calls in its kind 1, which shares that class with the paywall's
// restore result (kind 0): that kind is the Aurora list. No file constructs PaywallSection kind 1; the Aurora screen
// draws its own items (app.aurora.AuroraScreen). These are those items under the names PaywallSection uses.
package app.listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.jallania.StatusBanner
import app.ui.fullEarthAuroraMapItem
import app.ui.northernHemisphereForecastItem
import app.ui.southernHemisphereForecastItem

/**
 * The forecast card for the image at [text]; a tap puts it into [state], the lightbox. Kinds 8, 10 and 12
 * are the northern hemisphere, southern hemisphere and full-earth cards, in PaywallSection's order.
 */
@Suppress("UNCHECKED_CAST")
fun InfoRowItem(text: String, state: MutableState<Any?>, kind: Int): @Composable LazyItemScope.() -> Unit = when (kind) {
    8 -> northernHemisphereForecastItem(text, state as MutableState<String>)
    10 -> southernHemisphereForecastItem(text, state as MutableState<String>)
    else -> fullEarthAuroraMapItem(text, state as MutableState<String>)
}

/** The status banner showing [text] (PaywallSection's one kind, 11). */
@Suppress("UNUSED_PARAMETER")
fun TextItem(text: String, kind: Int): @Composable LazyItemScope.() -> Unit = { StatusBanner(text) }
