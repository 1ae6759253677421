/*
 * Wraps an int width class, with three shared constants for 0, 1 and 2. Two instances are equal
 * when both class and value match, so new WindowWidthSizeClass(2) equals EXPANDED, and hashCode
 * returns the value. toString labels the matching constant, falling back to "UNKNOWN" for values
 * such as 3.
 */
package app.ui.windowsize;

/**
 * The width class of a window: compact, medium or expanded.
 */
public final class WindowWidthSizeClass {
    public static final WindowWidthSizeClass COMPACT = new WindowWidthSizeClass(0);
    
    public static final WindowWidthSizeClass MEDIUM = new WindowWidthSizeClass(1);
    
    public static final WindowWidthSizeClass EXPANDED = new WindowWidthSizeClass(2);
    
    /** Ordinal value. */
    public final int value;
    
    public WindowWidthSizeClass(int value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // A WindowHeightSizeClass with the same value is still unequal here, because the classes
        // differ.
        if (o == null || getClass() != o.getClass())
            return false;
        return this.value == ((WindowWidthSizeClass)o).value;
    }
    
    @Override
    public int hashCode() {
        return value;
    }
    
    @Override
    public String toString() {
        return "WindowWidthSizeClass: " +
                (this.equals(COMPACT) ? "COMPACT" :
                        this.equals(MEDIUM) ? "MEDIUM" :
                                this.equals(EXPANDED) ? "EXPANDED" : "UNKNOWN");
    }
}
