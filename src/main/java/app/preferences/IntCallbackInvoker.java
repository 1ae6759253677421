/*
 * Wraps a one-argument callback and a fixed int so they can run as a no-argument function; each
 * invoke passes the boxed int and returns Unit.
 */
package app.preferences;

import kotlin.Unit;

public final class IntCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public IntCallbackInvoker(kotlin.jvm.functions.Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
