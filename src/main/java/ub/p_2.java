package ub;

/** Shim: kotlin.text StringsKt statics under the name ub.p_2. */
public final class p_2 {
    private p_2() {
    }

    /** isBlank. */
    public static boolean V(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
