package r7;

import androidx.compose.runtime.Composer;

/** Shim: the screen header composable under its R8 name r7.d_2 (compiled-form calls). */
public final class d_2 {
    private d_2() {
    }

    /** HeaderImage(drawableId, subtitle); changed and modifier carry nothing the header uses. */
    public static void e(int drawableId, int changed, Object modifier, String subtitle, Composer composer) {
        app.components.HeaderImageKt.HeaderImage(drawableId, subtitle, composer, 0);
    }
}
