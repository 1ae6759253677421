/*
 * Builds one of two link sections of the paywall, picked by kind, and emits each layout node by
 * hand through the Composer. Kind 0 emits a full-width row, centered horizontally, holding two
 * g2.i calls whose click handlers are OpenLinkLambda(context, 1) and OpenLinkLambda(context, 2),
 * with 16dp y.d_2.b calls before, between and after them. Any other kind emits a padded column,
 * centered horizontally, holding two texts in bodySmall style and the theme's primary color;
 * clicking them gives OpenLinkLambda(context, 5) and OpenLinkLambda(context, 6). Every click
 * handler is remembered in its own replace group and rebuilt only when context changes.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.gcp.OpenLinkLambda
import com.daldatix.earthbeat.R
import m2.a
import o0.g2
import o0.k3_2
import o0.r3_2

/**
 * kind 0 selects the row layout; any other value, negatives included, selects the column. context
 * is handed to every OpenLinkLambda built here.
 */
class PaywallInfoItem(private val context: UriHandler, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changedFlags: Int = (changedArg as Number).toInt()
        if (kind == 0) {
            // Skipping needs bit 0x10 set and bit 0x01 clear: changedFlags 16 gives 16 and may
            // skip if the composer allows it, while 17 gives 17 and always recomposes.
            if ((changedFlags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // One 16f value sets the height of the y.d_2.b calls before and after the row and
                // the width of the gap between its two g2.i calls.
                val f = 16f
                val modifier = Modifier
                y.d_2.b(modifier.height(f.dp), composer)
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val measurePolicy = y.z0_2.a(Arrangement.Center, Alignment.Top, composer, 6)
                // keyHash, localMap and materialized are read before startReusableNode, so they
                // reflect this group's position and locals when they are later handed to t0.d_2.U
                // for the node.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = f1.a_2.c(rowModifier, composer)
                val factory = e2.j_2.b
                // From startReusableNode() to the closing endNode() these steps run in a fixed order: the
                // inserting check, the node updates and the keyHash check, with the button code nested
                // inside that span.
                composer.startReusableNode()
                // On first composition the node is created with factory; on later passes the
                // existing node is reused, so the updates below run on it either way.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                t0.d_2.U(measurePolicy, e2.j_2.g, composer)
                t0.d_2.U(localMap, e2.j_2.f, composer)
                val setKeyHash = e2.j_2.j
                // setKeyHash is applied only on the inserting path or when the value read back differs
                // from keyHash, so an unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m6.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                t0.d_2.U(materialized, e2.j_2.d, composer)
                // Each of the two handlers gets its own replace group key, so their remembered
                // slots stay apart and neither reads the other's OpenLinkLambda.
                composer.startReplaceGroup(-490480672)
                val changed = composer.changedInstance(context)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // Each link handler is rebuilt only when context changes or the value read back is
                // Composer.Empty; otherwise the earlier instance is reused.
                if (changed || remembered === empty) {
                    remembered = OpenLinkLambda(context, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onPrivacyClick = remembered as () -> Unit
                composer.endReplaceGroup()
                g2.i(onPrivacyClick, null, false, null, null, null, PaywallComposableSingletons.firstButtonContent, composer, 805306368, 510)
                y.d_2.b(modifier.width(f.dp), composer)
                composer.startReplaceGroup(-490467900)
                val changed2 = composer.changedInstance(context)
                var remembered2 = composer.rememberedValue()
                if (changed2 || remembered2 === empty) {
                    remembered2 = OpenLinkLambda(context, 2)
                    composer.updateRememberedValue(remembered2)
                }
                val onTermsClick = remembered2 as () -> Unit
                composer.endReplaceGroup()
                g2.i(onTermsClick, null, false, null, null, null, PaywallComposableSingletons.secondButtonContent, composer, 805306368, 510)
                // endNode closes the row before the last 16dp call, so that call is emitted after
                // the row rather than inside it.
                composer.endNode()
                y.d_2.b(modifier.height(f.dp), composer)
            }
        } else {
            // The same skip test as for kind 0 applies here.
            if ((changedFlags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier2 = Modifier
                val fullWidth = modifier2.fillMaxWidth(1.0f)
                val f = 16f
                // padding(f.dp, f.dp) puts 16dp on both the horizontal and the vertical sides of
                // the full-width column.
                val padded = fullWidth.padding(f.dp, f.dp)
                val alignment = Alignment.CenterHorizontally
                val measurePolicy = y.v_2.a(Arrangement.Top, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = f1.a_2.c(padded, composer)
                val factory = e2.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                t0.d_2.U(measurePolicy, e2.j_2.g, composer)
                t0.d_2.U(localMap, e2.j_2.f, composer)
                val setKeyHash = e2.j_2.j
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m6.l_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                t0.d_2.U(materialized, e2.j_2.d, composer)
                val forecastText: String = nb.a_2.a0(composer, R.string.noaa_aurora_forecast)
                val styleLocal = r3_2.a
                // The style is derived from the theme's bodySmall, read through the styleLocal
                // composition local, so the texts follow the theme's typography.
                val style = TextStyle.a((composer.consume(styleLocal) as Typography).bodySmall, 0L, 0L, null, null, 0L, null, 0L, null, 16773119)
                val colorLocal = o0.f0_2.a
                // The primary color's packed value is passed to k3_2.b as a Long.
                val color = (composer.consume(colorLocal) as ColorScheme).primary.value.toLong()
                composer.startReplaceGroup(1898606570)
                val changed = composer.changedInstance(context)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (changed || remembered === empty) {
                    remembered = OpenLinkLambda(context, 5)
                    composer.updateRememberedValue(remembered)
                }
                val onForecastClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // The text itself is the click target: clickable wraps modifier2 with
                // onForecastClick, which is OpenLinkLambda(context, 5).
                k3_2.b(forecastText, modifier2.clickable(onClick = onForecastClick), color, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 65528)
                val sourceText: String = w1.a_2.a(modifier2, 8f, composer, R.string.spaceweatherlive, composer)
                // Style and color are consumed again rather than reused from the first text; both
                // reads return the same values within one composition.
                val style2 = TextStyle.a((composer.consume(styleLocal) as Typography).bodySmall, 0L, 0L, null, null, 0L, null, 0L, null, 16773119)
                val color2 = (composer.consume(colorLocal) as ColorScheme).primary.value.toLong()
                composer.startReplaceGroup(1898625615)
                val changed2 = composer.changedInstance(context)
                var remembered2 = composer.rememberedValue()
                if (changed2 || remembered2 === empty) {
                    remembered2 = OpenLinkLambda(context, 6)
                    composer.updateRememberedValue(remembered2)
                }
                val onSourceClick = remembered2 as () -> Unit
                composer.endReplaceGroup()
                k3_2.b(sourceText, modifier2.clickable(onClick = onSourceClick), color2, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style2, composer, 0, 0, 65528)
                // endNode closes the column and matches startReusableNode above; without it the
                // composer's node stack would be unbalanced.
                composer.endNode()
            }
        }
    }
}
