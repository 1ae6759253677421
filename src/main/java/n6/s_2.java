/*
 * Lets Java code load a Painter by resource id through the static A, which passes id, composer and
 * changed straight to painterResource.
 */
package n6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Shim: compose.ui.res PainterResources under the name n6.s_2. */
public final class s_2 {
    private s_2() {
    }

    /** painterResource(id). */
    public static Painter A(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
