package m6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Shim: shared helpers under the name m6.l_2. */
public final class l_2 {
    private l_2() {
    }

    /** The outlined tail of Updater.set for the composite key hash: remember it, apply it. */
    public static void t(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
