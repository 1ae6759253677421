package app.ui.text;

/**
 * The weight of a font, given as a number.
 */
public final class FontWeight {
    /** The weight value. */
    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }

    /**
     * Equal exactly when the numbers match; hashCode uses the same number, so both stay
     * consistent.
     */
    @Override public final boolean equals(Object o) {
        return o instanceof FontWeight &&
                value == ((FontWeight)o).value;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override public final String toString() {
        return "FontWeight(value=" + value + ")";
    }
}
