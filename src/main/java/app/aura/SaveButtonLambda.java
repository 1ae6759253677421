/*
 * Compose body for the save action. It draws the download vector icon with the localized
 * aura_save_button text through k1_2.b. The icon is built from two closed subpaths, starting at
 * (18, 15) and at (17, 11). It is cached in the static field bb.g_2.c, so later calls skip
 * building the path.
 */
package app.aura;

import com.daldatix.earthbeat.R;

import m1.x0_2;
import m1.x_2;

import o0.k1_2;

import s1.h0_2;

import xa.b0_2;

public final class SaveButtonLambda implements lb.e_2 {
  public static final SaveButtonLambda instance = new SaveButtonLambda();

  @Override
  public Object invoke(Object o, Object o2) {
    invoke((t0.m_2) o, ((Number) o2).intValue());
    return b0_2.a;
  }

  public final void invoke(t0.m_2 $composer, int $changed) {
    t0.p_2 composerImpl;
    // When the low two bits of $changed equal 2 and y() returns true, only M() runs and k1_2.b is
    // not called.
    if (($changed & 3) == 2 && (composerImpl = (t0.p_2) $composer).y()) {
      composerImpl.M();
    } else {
      k1_2.b(FileDownload(), nb.a_2.a0($composer, R.string.aura_save_button), null, 0L, $composer, 0, 12);
    }
  }

  // "Outlined.FileDownload" vector icon, built on first use and cached.
  private static s1.f_2 FileDownload() {
    // A non-null cached icon returns early; the builder below runs only while bb.g_2.c is null.
    s1.f_2 icon = bb.g_2.c;
    if (icon != null) {
      return icon;
    }

    s1.e_2 builder = new s1.e_2("Outlined.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

    int fillAlpha = h0_2.a;
    x0_2 solidColor = new x0_2(x_2.b);

    kd.x_2 pathBuilder = new kd.x_2(6, false);
    pathBuilder.r(18.0f, 15.0f);
    pathBuilder.B(3.0f);
    pathBuilder.n(6.0f);
    pathBuilder.B(-3.0f);
    pathBuilder.n(4.0f);
    pathBuilder.B(3.0f);
    pathBuilder.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.o(12.0f);
    pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.B(-3.0f);
    pathBuilder.n(18.0f);
    pathBuilder.i();
    pathBuilder.r(17.0f, 11.0f);
    pathBuilder.q(-1.41f, -1.41f);
    pathBuilder.p(13.0f, 12.17f);
    pathBuilder.A(4.0f);
    pathBuilder.o(-2.0f);
    pathBuilder.B(8.17f);
    pathBuilder.p(8.41f, 9.59f);
    pathBuilder.p(7.0f, 11.0f);
    pathBuilder.q(5.0f, 5.0f);
    pathBuilder.p(17.0f, 11.0f);
    pathBuilder.i();

    s1.e_2.a(builder, pathBuilder.e, solidColor, 2);

    icon = builder.b();
    bb.g_2.c = icon;
    return icon;
  }
}
