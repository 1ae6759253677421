package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Shim: material3 ProgressIndicatorKt under the name o0.b2 (compiled-form calls). */
public final class b2 {
    private b2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        MaterialKt.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0);
    }
}
