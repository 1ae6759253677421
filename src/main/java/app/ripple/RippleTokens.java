/*
 * Holds the local with the default theme and two alpha sets. Each value in HoveredRippleAlpha is
 * half the matching FocusedRippleAlpha value, for example 0.16 versus 0.08.
 */
package app.ripple;

import t0.e2_2;

public abstract class RippleTokens {

    public static final e2_2 DefaultRippleColor = new e2_2(
        RippleThemeHolder.DEFAULT
    );

    public static final RippleAlpha FocusedRippleAlpha = new RippleAlpha(
        0.16f,
        0.24f,
        0.08f,
        0.24f
    );

    public static final RippleAlpha HoveredRippleAlpha = new RippleAlpha(
        0.08f,
        0.12f,
        0.04f,
        0.12f
    );
}
