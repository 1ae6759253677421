package app.preferences;

import kotlin.Unit;

/**
 * Return a callback which will invoke one callback if the initial condition is true
 * else invoke the other one
 */
public final class ConditionalCallback implements kotlin.jvm.functions.Function1 {
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 onFalse;
    public final kotlin.jvm.functions.Function0 onTrue;

    public ConditionalCallback(boolean condition, kotlin.jvm.functions.Function0 ifFalse, kotlin.jvm.functions.Function0 ifTrue) {
        this.condition = condition;
        this.onFalse = ifFalse;
        this.onTrue = ifTrue;
    }

    /**
     * The condition is fixed at construction, so every call runs the same callback; an argument
     * that is not an Offset throws.
     */
    @Override
    public final Object invoke(Object object) {
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset)object;
        if (!this.condition) {
            this.onFalse.invoke();
        } else {
            this.onTrue.invoke();
        }
        return Unit.INSTANCE;
    }
}
