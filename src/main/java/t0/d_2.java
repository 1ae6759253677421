package t0;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Shim: compose.runtime statics under the name t0.d_2. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Updater.set (in the callers' argument order): applies the setter to the current node when
     * inserting or when the remembered value differs.
     */
    public static void U(Object value, Function2 setter, Composer composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
