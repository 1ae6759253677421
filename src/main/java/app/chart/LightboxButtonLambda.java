/*
 * Provides three shared content lambdas, chosen by kind: 0 draws the close icon, 1 draws the help
 * text and 2 draws the share icon. Each branch first tests the int argument and the composer. When
 * the low two bits equal 2 and composer1.y() returns true, it calls composer1.M() and emits
 * nothing. The share icon's vector is built on first use and cached in the static m6.e0_2.e, so
 * later calls reuse it.
 */
package app.chart;

import com.daldatix.earthbeat.R;

import m1.x0_2;

import o0.k1_2;
import o0.k3_2;
import o0.q3_2;
import o0.r3_2;

/**
 * Icon and text content lambdas for the lightbox close and help buttons and the share button.
 */
public final class LightboxButtonLambda implements lb.e_2 {

    /**
     * Kind is fixed per instance. Values 0 and 1 select close and help, and every other value
     * falls to the share branch.
     */
    private final int kind;
    public LightboxButtonLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Shared instances that ChartComposables and LightboxComposables wrap by reference.
     */
    public static final LightboxButtonLambda CLOSE_BUTTON = new LightboxButtonLambda(0);
    public static final LightboxButtonLambda HELP_BUTTON = new LightboxButtonLambda(1);
    public static final LightboxButtonLambda SHARE_BUTTON = new LightboxButtonLambda(2);

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Used as the base modifier by the help and share branches.
        f1.o_2 modifierCompanion = f1.o_2.b;
        xa.b0_2 unitValue = xa.b0_2.a;
        switch(kind) {
            case 0: {
                t0.m_2 composer = (t0.m_2) obj;
                t0.p_2 composer1 = (t0.p_2) composer;
                // Draws unless both parts of the skip test hold. For example, an argument of 6
                // gives 6 & 3 = 2, so drawing depends on y(). An argument of 3 gives 3, so it
                // always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer1.y()) {
                    // The close icon comes from m6.e0_2.W(). Its label is the string for
                    // R.string.tomsk_lightbox_close, taken through nb.a_2.a0, and it uses the
                    // color m1.x_2.f.
                    k1_2.b(m6.e0_2.W(), nb.a_2.a0(composer, R.string.tomsk_lightbox_close), null, m1.x_2.f, composer, 3072, 4);
                } else {
                    composer1.M();
                }
                return unitValue;
            }
            case 1: {
                t0.m_2 composer = (t0.m_2) obj;
                t0.p_2 composer1 = (t0.p_2) composer;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer1.y()) {
                    // The help label is the string for R.string.tomsk_lightbox_help. The text
                    // style is the n field of the value composer1.l returns for r3_2.a.
                    k3_2.b(nb.a_2.a0(composer, R.string.tomsk_lightbox_help), androidx.compose.foundation.layout.a_2.k(modifierCompanion, 12), m1.x_2.f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q3_2) composer1.l(r3_2.a)).n, composer, 432, 0, 65528);
                } else {
                    composer1.M();
                }
                return unitValue;
            }
            default: {
                t0.m_2 composer = (t0.m_2) obj;
                t0.p_2 composer1 = (t0.p_2) composer;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer1.y()) {
                    // The static field serves as a lazy cache. While it is null the vector is
                    // built below and stored, and any later call skips the build.
                    s1.f_2 shareIcon = m6.e0_2.e;
                    if (shareIcon == null) {
                        // Declares the vector under the name "Filled.Share", with 24 by 24 sizes.
                        // The path coordinates that follow fall inside that box.
                        s1.e_2 iconBuilder = new s1.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFillType = s1.h0_2.a;
                        x0_2 fill = new x0_2(m1.x_2.b);
                        kd.x_2 builder = new kd.x_2(6, false);
                        // The path calls run in this fixed order, each taking literal coordinates,
                        // and end with builder.i(). builder.e is then handed to s1.e_2.a.
                        builder.r(18.0f, 16.08f);
                        builder.k(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        builder.p(8.91f, 12.7f);
                        builder.k(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        builder.v(-0.04f, -0.47f, -0.09f, -0.7f);
                        builder.q(7.05f, -4.11f);
                        builder.k(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        builder.k(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        builder.v(-1.34f, -3.0f, -3.0f, -3.0f);
                        builder.v(-3.0f, 1.34f, -3.0f, 3.0f);
                        builder.k(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        builder.p(8.04f, 9.81f);
                        builder.j(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        builder.k(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        builder.v(1.34f, 3.0f, 3.0f, 3.0f);
                        builder.k(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        builder.q(7.12f, 4.16f);
                        builder.k(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        builder.k(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        builder.k(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        builder.v(-1.31f, -2.92f, -2.92f, -2.92f);
                        builder.i();
                        // The path from builder.e and the fill are added to iconBuilder, and b()
                        // then produces the finished icon.
                        s1.e_2.a(iconBuilder, builder.e, fill, 2);
                        shareIcon = iconBuilder.b();
                        // Stores the result so the cache check above finds it non-null on later
                        // calls.
                        m6.e0_2.e = shareIcon;
                    }
                    s1.f_2 icon = shareIcon;
                    // The share icon's label is R.string.share_card and its size argument is 22.
                    // The tint is m1.x_2.b applied to 0.6 and the q field of the value composer1.l
                    // returns for o0.f0_2.a.
                    k1_2.b(icon, nb.a_2.a0(composer, R.string.share_card), androidx.compose.foundation.layout.d_2.k(modifierCompanion, 22), m1.x_2.b(0.6f, ((o0.d0_2) composer1.l(o0.f0_2.a)).q), composer, 384, 0);
                } else {
                    composer1.M();
                }
                return unitValue;
            }
        }
    }
}
