/*
 * Supplies the default ripple colour, m1.x_2.b, and picks an alpha set from it. A luminance above
 * 0.5 selects FocusedRippleAlpha; 0.5 or less selects HoveredRippleAlpha.
 */
package app.ripple;

import m1.p0_2;

public final class DefaultRippleTheme implements RippleThemeProvider {

    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final RippleAlpha rippleAlpha(t0.p_2 composer) {
        composer.T(-1629816343);
        // Picks the alpha set by the luminance of m1.x_2.b.
        RippleAlpha result = p0_2.t(m1.x_2.b) > 0.5 ? RippleTokens.FocusedRippleAlpha : RippleTokens.HoveredRippleAlpha;
        composer.q(false);
        return result;
    }

    @Override
    public final long rippleColor(t0.p_2 composer) {
        composer.T(2042140174);
        long color = m1.x_2.b;
        p0_2.t(color);
        composer.q(false);
        return color;
    }
}
