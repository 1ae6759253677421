package app.ui.theme;

import m1.p0_2;

public abstract class ThemeColors {
    /**
     * Each color is passed as one packed long to p0_2.d.
     */
    public static final long darkGreen = p0_2.d(4279983648L);
    public static final long green = p0_2.d(4283215696L);
    public static final long lightGreen = p0_2.d(4286695300L);
    public static final long mediumGreen = p0_2.d(4284922730L);
    /**
     * Same value as lightGreen.
     */
    public static final long lightGreenVariant = p0_2.d(4286695300L);
    public static final long limeGreen = p0_2.d(4281519410L);
    public static final long orange = p0_2.d(4294937600L);
    public static final long red = p0_2.d(4294901760L);
    public static final long surfaceDark;
    public static final long backgroundDark;

    static {
        p0_2.d(4283105410L);
        p0_2.d(4287090411L);
        p0_2.d(4281519410L);
        p0_2.d(4294956800L);
        p0_2.d(4294937600L);
        p0_2.d(4294901760L);
        p0_2.d(4282084528L);
        p0_2.d(4286294775L);
        // backgroundDark has the same value as darkGreen.
        surfaceDark = p0_2.d(4281236786L);
        backgroundDark = p0_2.d(4279983648L);
    }
}
