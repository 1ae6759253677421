package app.ui2

import com.daldatix.earthbeat.R
import o0.d0_2
import o0.k3_2
import o0.q3_2
import o0.r3_2
import t0.m_2
import t0.p_2
import t0.y
import t0.M
import t0.l
import f1.b
import o0.f
import o0.h
import o0.o
import o0.q
import q2.n

/** Fixed composable blocks of the paywall, selected by [kind]. */
class PaywallContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as m_2
    // The skip test needs bit 0 clear and bit 4 set: 0x10 can skip, while 0x11 and 0x01 always
    // recompose.
    val changed = (changedArg as Number).toInt()
    // Skip the group when inputs are unchanged and the composer allows skipping
    if ((changed and 0x11) == 16 && (composer as p_2).y()) {
      (composer as p_2).M()
      return Unit
    }
    // Only kinds 0 to 7 are used by the companion instances. Any value above 6 renders the terms
    // label.
    when (kind) {
      0 -> k3_2.b(
        nb.a_2.a0(composer, R.string.ok), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 0, 0, 131070
      )

      1 -> {
        val modifier = f1.o_2.b
        // Fixed gaps of 24 above the icon and 32 below the title frame this block.
        y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 24f), composer)
        val icon = n6.s_2.A(R.drawable.app_icon_store, composer, 0)
        val contentScale = c2.j_2.f
        val iconModifier = androidx.compose.foundation.layout.d_2.k(modifier, 80f)
        r7.d_2.f(
          icon, "EarthBeat", app.common.UiFunctions.clipShape(iconModifier, f0.g_2.b(16f)), null,
          contentScale, 0f, composer, 24624, 104
        )
        val title = w1.a_2.a(modifier, 16f, composer, R.string.earthbeat_pro, composer)
        val typography = r3_2.a
        val impl = composer as p_2
        // Kind 1 uses typography field f, kinds 2 and 3 use h, and kinds 6 and 7 use o.
        val style = (impl.l(typography) as q3_2).f
        val weight = q2.f0_2.n
        k3_2.b(
          title, null, (impl.l(o0.f0_2.a) as d0_2).q, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 196608, 0, 65498
        )
        y.d_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 32f), composer)
      }

      2 -> {
        val title = nb.a_2.a0(composer, R.string.pro_features)
        val typography = r3_2.a
        val impl = composer as p_2
        val style = (impl.l(typography) as q3_2).h
        val weight = q2.f0_2.n
        val color = (impl.l(o0.f0_2.a) as d0_2).q
        k3_2.b(
          title,
          androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.d(f1.o_2.b, 1f), 0f, 0f, 0f, 12f, 7
          ),
          color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496
        )
      }

      // This matches kind 2 except for the string and the title, which goes through w1.a_2.a with
      // 28f.
      3 -> {
        val modifier = f1.o_2.b
        val title = w1.a_2.a(modifier, 28f, composer, R.string.subscribe_to_pro, composer)
        val typography = r3_2.a
        val impl = composer as p_2
        val style = (impl.l(typography) as q3_2).h
        val weight = q2.f0_2.n
        val color = (impl.l(o0.f0_2.a) as d0_2).q
        k3_2.b(
          title,
          androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.d(modifier, 1f), 0f, 0f, 0f, 12f, 7
          ),
          color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496
        )
      }

      4 -> k3_2.b(
        nb.a_2.a0(composer, R.string.retry), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 0, 0, 131070
      )

      5 -> k3_2.b(
        nb.a_2.a0(composer, R.string.not_now), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 0, 0, 131070
      )

      // Kinds 6 and 7 differ only in their string resource.
      6 -> {
        val label = nb.a_2.a0(composer, R.string.privacy_policy)
        val typography = r3_2.a
        k3_2.b(
          label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ((composer as p_2).l(typography) as q3_2).o, composer, 0, 0, 65534
        )
      }

      else -> {
        val label = nb.a_2.a0(composer, R.string.terms_of_use)
        val typography = r3_2.a
        k3_2.b(
          label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ((composer as p_2).l(typography) as q3_2).o, composer, 0, 0, 65534
        )
      }
    }
    return Unit
  }

  /**
   * Each instance holds nothing but its kind, so these shared instances can be reused by every
   * caller.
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
