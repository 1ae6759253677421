package ya;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Shim: the "Deeper knowledge" link card under the short name ya.y_2 (compiled-form calls). */
public final class y_2 {
    private y_2() {
    }

    /** ZensaTraList(links, modifier). */
    public static void d(List links, Modifier modifier, Composer composer, int changed) {
        app.zensatra.ZensaTraListKt.ZensaTraList(links, modifier, composer, 0);
    }
}
