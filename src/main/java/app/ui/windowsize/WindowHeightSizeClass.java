/*
 * Wraps an int height class, with three shared constants for 0, 1 and 2. Equality compares the
 * exact class and value, so new WindowHeightSizeClass(1) equals MEDIUM; hashCode is the value
 * itself. toString names the matching constant, and any other value, such as 5 or -1, prints
 * "UNKNOWN".
 */
package app.ui.windowsize;

/**
 * The height class of a window: compact, medium or expanded.
 */
public final class WindowHeightSizeClass {
    public static final WindowHeightSizeClass COMPACT = new WindowHeightSizeClass(0);
    
    public static final WindowHeightSizeClass MEDIUM = new WindowHeightSizeClass(1);
    
    public static final WindowHeightSizeClass EXPANDED = new WindowHeightSizeClass(2);
    
    /** Ordinal value. */
    public final int value;
    
    public WindowHeightSizeClass(int value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass check rejects null and any other type, including a WindowWidthSizeClass
        // holding the same value.
        if (o == null || getClass() != o.getClass())
            return false;
        return this.value == ((WindowHeightSizeClass)o).value;
    }
    
    @Override
    public int hashCode() {
        return value;
    }
    
    @Override
    public String toString() {
        return "WindowHeightSizeClass: " +
                (this.equals(COMPACT) ? "COMPACT" :
                        this.equals(MEDIUM) ? "MEDIUM" :
                                this.equals(EXPANDED) ? "EXPANDED" : "UNKNOWN");
    }
}
