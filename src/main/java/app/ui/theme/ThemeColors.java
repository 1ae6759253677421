/*
 * Holds the app's colors as static packed longs built once by Compose's ColorKt.Color when the
 * class is first initialized.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Each color is passed as one packed long to ColorKt.Color.
     */
    public static final long darkGreen = ColorKt.Color(4279983648L);
    public static final long green = ColorKt.Color(4283215696L);
    public static final long lightGreen = ColorKt.Color(4286695300L);
    public static final long mediumGreen = ColorKt.Color(4284922730L);
    /**
     * lightGreenVariant packs the same value as lightGreen, so the two compare equal.
     */
    public static final long lightGreenVariant = ColorKt.Color(4286695300L);
    public static final long limeGreen = ColorKt.Color(4281519410L);
    public static final long orange = ColorKt.Color(4294937600L);
    public static final long red = ColorKt.Color(4294901760L);
    /**
     * These two blank finals are assigned exactly once, in the static block below, as Java
     * requires. backgroundDark ends up with the same value as darkGreen.
     */
    public static final long surfaceDark;
    public static final long backgroundDark;

    static {
        ColorKt.Color(4283105410L);
        ColorKt.Color(4287090411L);
        ColorKt.Color(4281519410L);
        ColorKt.Color(4294956800L);
        ColorKt.Color(4294937600L);
        ColorKt.Color(4294901760L);
        ColorKt.Color(4282084528L);
        ColorKt.Color(4286294775L);
        surfaceDark = ColorKt.Color(4281236786L);
        backgroundDark = ColorKt.Color(4279983648L);
    }
}
