package qa;

/** Shim: kotlin.ranges.RangesKt statics under the name qa.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** coerceIn for Float. */
    public static float m(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for Int. */
    public static int n(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
