/*
 * Draws the info icon from a vector built once and cached in the static v6.f_2.d. On a call that
 * does draw, the icon is fetched or built with a 24 by 24 builder and path commands. It is then
 * passed to k1_2.b with the description "Info", a modifier made from size 16, and a tint from
 * m1.x_2.b(0.5F, …) using field s of what composer.l returns for f0_2.a. Other calls skip drawing
 * and call M(). The single shared instance backs QuaraNoIcons.infoIcon.
 */
package app.quarano;

import m1.x0_2;

import o0.f0_2;
import o0.k1_2;

import s1.h0_2;

import t0.e2_2;

// Draws the filled info icon at half alpha.
public final class InfoIconComposable implements lb.e_2 {
    public static final InfoIconComposable instance = new InfoIconComposable();
    
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        t0.m_2 composer = (t0.m_2)$composer;
        // Drawing is skipped only when the low two bits of $changed equal 0b10 and y() returns
        // true. For example, $changed 6 (0b110) with y() true skips, while $changed 7 always
        // draws.
        if ((((Number)$changed).intValue() & 0b11) != 0b10 || !((t0.p_2)composer).y()) {
            s1.f_2 icon = v6.f_2.d;
            if (icon == null) {
                // Build the icon once and cache it.
                s1.e_2 builder = new s1.e_2("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = h0_2.a;
                x0_2 fill = new x0_2(m1.x_2.b);
                kd.x_2 path = new kd.x_2(6, false);
                path.r(12.0F, 2.0F);
                path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.v(4.48F, 10.0F, 10.0F, 10.0F);
                path.v(10.0F, -4.48F, 10.0F, -10.0F);
                path.u(17.52F, 2.0F, 12.0F, 2.0F);
                path.i();
                path.r(13.0F, 17.0F);
                path.o(-2.0F);
                path.B(-6.0F);
                path.o(2.0F);
                path.B(6.0F);
                path.i();
                path.r(13.0F, 9.0F);
                path.o(-2.0F);
                path.p(11.0F, 7.0F);
                path.o(2.0F);
                path.B(2.0F);
                path.i();
                s1.e_2.a(builder, path.e, fill, 2);
                icon = builder.b();
                v6.f_2.d = icon;
            }
            // size is the float 16, handed with f1.o_2.b to d_2.k to build the modifier given to
            // k1_2.b.
            float size = 16;
            f1.r_2 modifier = androidx.compose.foundation.layout.d_2.k(f1.o_2.b, size);
            e2_2 local = f0_2.a;
            k1_2.b(
                    icon,
                    "Info",
                    modifier,
                    m1.x_2.b(0.5F, ((o0.d0_2)((t0.p_2)composer).l(local)).s),
                    composer,
                    432, 0
            );
        } else {
            ((t0.p_2)composer).M();
        }
        return xa.b0_2.a;
    }
}
