package nb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** Shim: a static helper (Compose resources) under the name nb.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** The feed's e-mail icon, built on first use (FeedCtaLambda). */
    public static ImageVector b;

    /** stringResource(id). */
    public static String a0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
