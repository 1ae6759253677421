package app.ripple;

/** Supplies the ripple alpha and colour. */
public interface RippleThemeProvider {
    /**
     * Both take the composer. DefaultRippleTheme opens and closes a group on it in each call.
     */
    RippleAlpha rippleAlpha(t0.p_2 composer);

    long rippleColor(t0.p_2 composer);
}
