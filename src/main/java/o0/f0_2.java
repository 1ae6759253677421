package o0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Shim: material3's LocalColorScheme under the name o0.f0_2 (`composer.consume(f0_2.a)`). */
public final class f0_2 {
    private f0_2() {
    }

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();
}
