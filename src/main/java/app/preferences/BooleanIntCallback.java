/*
 * Adapts a callback that takes one int into a one-argument function of a Boolean; each call
 * unboxes the Boolean, which throws on null or a non-Boolean, then passes only the fixed value.
 */
package app.preferences;

import kotlin.Unit;

public final class BooleanIntCallback implements kotlin.jvm.functions.Function1 {
    public final int value;
    public final kotlin.jvm.functions.Function1 callback;

    public BooleanIntCallback(kotlin.jvm.functions.Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
