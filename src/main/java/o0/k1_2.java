package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Shim: material3 IconKt under the name o0.k1_2 (compiled-form calls). */
public final class k1_2 {
    private k1_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialKt.icon(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
