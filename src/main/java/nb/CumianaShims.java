package nb;

import androidx.compose.runtime.Composer;

/**
 * Shim: the two Compose helpers ListItemLambda reached through nb.a_2 (a string
 * resource and the list's closing spacer), in compiled form.
 */
public final class CumianaShims {
    private CumianaShims() {
    }

    /** stringResource(id). */
    public static String a0(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The spacer that ends a tab's list. */
    public static void a(Composer composer, int changed) {
        ListEndKt.ListEnd(composer, 0);
    }
}
