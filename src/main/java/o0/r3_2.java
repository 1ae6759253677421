package o0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Shim: material3's LocalTypography under the name o0.r3_2 (`composer.consume(r3_2.a)`). */
public final class r3_2 {
    private r3_2() {
    }

    /** LocalTypography. */
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();
}
