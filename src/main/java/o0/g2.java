package o0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Shim: material3 ButtonKt under the name o0.g2 (compiled-form calls). The callers leave out the
 * parameters the app never sets (interactionSource; for TextButton also elevation and border); the defaults mask keeps
 * the bit positions of the full parameter list.
 */
public final class g2 {
    private g2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        MaterialKt.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, defaults, composer, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        MaterialKt.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, defaults, composer, 0);
    }
}
