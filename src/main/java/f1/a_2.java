package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Shim: ComposedModifierKt statics under the name f1.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier (in the callers' argument order). */
    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
