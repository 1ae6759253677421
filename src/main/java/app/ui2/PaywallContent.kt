/*
 * Supplies eight fixed pieces of paywall UI as composable lambdas that take scope, composer and
 * changed flags. The companion keeps one shared instance for each kind from 0 to 7, and invoke
 * picks the block to emit by switching on kind. Every branch looks up its string resource through
 * nb.a_2.a0 or w1.a_2.a and hands it to k3_2.b. Some branches also pass a style from the
 * Typography and a color from the ColorScheme, both read from the composer. Kind 1 also adds
 * spacers and a clipped icon around its title.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import o0.k3_2
import o0.r3_2

/** Fixed composable blocks of the paywall, selected by [kind]. */
class PaywallContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Must be called during composition with a Composer as the second argument and a Number as the
   * third, or the casts throw ClassCastException. The scope argument is never read.
   */
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // Skip the group when inputs are unchanged and the composer allows skipping
    if ((changed and 0x11) == 16 && composer.skipping) {
      // For example, changed = 16 gives 16 and 0x11 = 16, so the group is skipped when the
      // composer allows it. changed = 17 gives 17, so the block is composed again. A skip emits
      // nothing new and returns Unit.
      composer.skipToGroupEnd()
      return Unit
    }
    // Kinds 0, 4 and 5 render plain text with every optional argument left at its default. Kinds 6
    // and 7 use labelSmall. The else branch catches 7 and any other value, so an unexpected kind
    // shows the terms-of-use label.
    when (kind) {
      0 -> k3_2.b(
        nb.a_2.a0(composer, R.string.ok), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 0, 0, 131070
      )

      1 -> {
        // Kind 1 stacks a 24 dp spacer, an 80 dp icon, the title and a 32 dp spacer, in that
        // order.
        val modifier = Modifier
        y.d_2.b(modifier.height(24f.dp), composer)
        val icon = n6.s_2.A(R.drawable.app_icon_store, composer, 0)
        val contentScale = ContentScale.Crop
        val iconModifier = modifier.size(80f.dp)
        // The icon is cropped to fill its 80 dp box and clipped to 16 dp rounded corners, with
        // "EarthBeat" as its description.
        r7.d_2.f(
          icon, "EarthBeat", app.common.UiFunctions.clipShape(iconModifier, RoundedCornerShape(16f.dp)), null,
          contentScale, 0f, composer, 24624, 104
        )
        val title = w1.a_2.a(modifier, 16f, composer, R.string.earthbeat_pro, composer)
        val typography = r3_2.a
        // Kind 1 uses headlineSmall, kinds 2 and 3 use titleMedium, and kinds 6 and 7 use labelSmall.
        val style = (composer.consume(typography) as Typography).headlineSmall
        val weight = FontWeight.SemiBold
        // The title color is the onSurface value converted to Long, and the weight is SemiBold.
        k3_2.b(
          title, null, (composer.consume(o0.f0_2.a) as ColorScheme).onSurface.value.toLong(), 0L, weight, 0L, null, null, 0L,
          0, false, 0, 0, null, style, composer, 196608, 0, 65498
        )
        y.d_2.b(modifier.height(32f.dp), composer)
      }

      2 -> {
        // Kind 2 fills the width and leaves 12 dp below the heading.
        val title = nb.a_2.a0(composer, R.string.pro_features)
        val typography = r3_2.a
        val style = (composer.consume(typography) as Typography).titleMedium
        val weight = FontWeight.SemiBold
        val color = (composer.consume(o0.f0_2.a) as ColorScheme).onSurface.value.toLong()
        k3_2.b(
          title,
          Modifier.fillMaxWidth(1f).padding(bottom = 12f.dp),
          color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496
        )
      }

      // This matches kind 2 except for the string and the title, which comes after a 28 dp
      // spacer.
      3 -> {
        val modifier = Modifier
        val title = w1.a_2.a(modifier, 28f, composer, R.string.subscribe_to_pro, composer)
        val typography = r3_2.a
        val style = (composer.consume(typography) as Typography).titleMedium
        val weight = FontWeight.SemiBold
        val color = (composer.consume(o0.f0_2.a) as ColorScheme).onSurface.value.toLong()
        k3_2.b(
          title,
          modifier.fillMaxWidth(1f).padding(bottom = 12f.dp),
          color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496
        )
      }

      // Kinds 4 and 5 differ only in the string they render.
      4 -> k3_2.b(
        nb.a_2.a0(composer, R.string.retry), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 0, 0, 131070
      )

      5 -> k3_2.b(
        nb.a_2.a0(composer, R.string.not_now), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 0, 0, 131070
      )

      6 -> {
        val label = nb.a_2.a0(composer, R.string.privacy_policy)
        val typography = r3_2.a
        k3_2.b(
          label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          (composer.consume(typography) as Typography).labelSmall, composer, 0, 0, 65534
        )
      }

      else -> {
        val label = nb.a_2.a0(composer, R.string.terms_of_use)
        val typography = r3_2.a
        k3_2.b(
          label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          (composer.consume(typography) as Typography).labelSmall, composer, 0, 0, 65534
        )
      }
    }
    return Unit
  }

  /**
   * These instances are the only ones built here, and each kind number must match its branch in
   * invoke.
   */
  companion object {
    @JvmField val okButton = PaywallContent(0)
    @JvmField val proBanner = PaywallContent(1)
    @JvmField val proFeatures = PaywallContent(2)
    @JvmField val subscribeLabel = PaywallContent(3)
    @JvmField val retryButton = PaywallContent(4)
    @JvmField val notNowButton = PaywallContent(5)
    @JvmField val privacyButton = PaywallContent(6)
    @JvmField val termsButton = PaywallContent(7)
  }
}
