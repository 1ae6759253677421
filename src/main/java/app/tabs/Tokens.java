/*
 * Exposes eight static ComposableBlock constants, one for each TokenContent entry. Each block is
 * created once in the static initializer with its own fixed integer key, its content and a false
 * flag.
 */
package app.tabs;

import runtime.ComposableBlock;

public abstract class Tokens {
    public static final ComposableBlock colorPrimary;
    public static final ComposableBlock colorSecondary;
    public static final ComposableBlock colorTertiary;
    public static final ComposableBlock colorSurface;
    public static final ComposableBlock colorBackground;
    public static final ComposableBlock colorOutline;
    public static final ComposableBlock colorError;
    public static final ComposableBlock colorOnSurface;

    static {
        // Each key is a fixed literal for its block. The keys are all different from one another,
        // so do not reuse one when adding a token.
        colorPrimary = new ComposableBlock(103041757, TokenContent.PRIMARY, false);
        colorSecondary = new ComposableBlock(1245389342, TokenContent.SECONDARY, false);
        colorTertiary = new ComposableBlock(-1907230369, TokenContent.TERTIARY, false);
        colorSurface = new ComposableBlock(-764882784, TokenContent.SURFACE, false);
        colorBackground = new ComposableBlock(377464801, TokenContent.BACKGROUND, false);
        colorOutline = new ComposableBlock(1519812386, TokenContent.OUTLINE, false);
        colorError = new ComposableBlock(-1632807325, TokenContent.ERROR, false);
        colorOnSurface = new ComposableBlock(-490459740, TokenContent.ON_SURFACE, false);
    }
}
