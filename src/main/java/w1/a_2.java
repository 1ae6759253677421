package w1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Shim: a shared pair of calls under the name w1.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** A Spacer of the given height (dp), then stringResource(id) (the second composer is the same one). */
    public static String a(Modifier modifier, float height, Composer composer, int id, Composer sameComposer) {
        return OutlinesKt.spacerThenString(modifier, height, id, composer, 0);
    }
}
