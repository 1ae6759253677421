package nb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** Shim: R8-merged static helpers (kotlin.math, Compose resources) under the name nb.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** The feed's e-mail icon, built on first use (FeedCtaLambda). */
    public static ImageVector b;

    /** kotlin.math.roundToInt for Float. */
    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** stringResource(id). */
    public static String a0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
