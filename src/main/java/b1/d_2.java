package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shim: ComposableLambdaKt statics under the name b1.d_2. */
public final class d_2 {
    private d_2() {
    }

    /**
     * rememberComposableLambda (tracked), in the callers' argument order. A block that already is a
     * composable lambda (a Kotlin @Composable lambda) is returned as it is (see b1.c_2).
     */
    public static ComposableLambda c(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
