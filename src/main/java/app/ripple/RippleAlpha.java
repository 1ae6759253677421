/*
 * Immutable value holding four ripple alpha levels (dragged, focused, hovered and pressed). It
 * provides field-by-field equality, a hash built from the same four fields, and a labelled string
 * form.
 */
package app.ripple;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha alpha = (RippleAlpha)other;
        // Fields are compared with != in the order dragged, focused, hovered, pressed, and the
        // first mismatch returns false. A field holding NaN therefore makes any other instance
        // unequal; only the identity check can still return true.
        if (this.draggedAlpha != alpha.draggedAlpha) {
            return false;
        }
        if (this.focusedAlpha != alpha.focusedAlpha) {
            return false;
        }
        if (this.hoveredAlpha != alpha.hoveredAlpha) {
            return false;
        }
        return this.pressedAlpha == alpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(draggedAlpha) * 31. It passes focused, then hovered,
        // through m6.l_2.a with 31, then adds the hash of pressedAlpha.
        return m6.l_2.a(
            this.hoveredAlpha,
            m6.l_2.a(
                this.focusedAlpha,
                Float.hashCode(this.draggedAlpha) * 31,
                31
            ),
            31
        ) + Float.hashCode(this.pressedAlpha);
    }

    @Override
    public final String toString() {
        // Builds the text up to "pressedAlpha=", then hands the builder, pressedAlpha and the
        // closing ')' to m6.l_2.i.
        return m6.l_2.i(
            new StringBuilder("RippleAlpha(draggedAlpha=")
                .append(this.draggedAlpha)
                .append(", focusedAlpha=")
                .append(this.focusedAlpha)
                .append(", hoveredAlpha=")
                .append(this.hoveredAlpha)
                .append(", pressedAlpha="),
            this.pressedAlpha,
            ')'
        );
    }
}
