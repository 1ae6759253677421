package r7;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Shim: foundation's ImageKt and the screen header composable under the name r7.d_2
 * (compiled-form calls; Image's colorFilter is always null).
 */
public final class d_2 {
    private d_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    public static void f(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }

    /** HeaderImage(drawableId, subtitle); changed and modifier carry nothing the header uses. */
    public static void e(int drawableId, int changed, Object modifier, String subtitle, Composer composer) {
        app.components.HeaderImageKt.HeaderImage(drawableId, subtitle, composer, 0);
    }
}
