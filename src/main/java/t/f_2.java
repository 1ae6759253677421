package t;

/** Shim: an R8-outlined hash step of generated hashCode() methods. */
public final class f_2 {
    private f_2() {
    }

    /** (acc + value.hashCode()) * factor, one step of a data class hashCode. */
    public static int b(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
