package m1;

import androidx.compose.ui.graphics.ColorKt;

/** Shim: compose.ui.graphics ColorKt statics under the name m1.p0_2. */
public final class p0_2 {
    private p0_2() {
    }

    /** Color(0xAARRGGBB) in its packed form. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
