/*
 * Runs the stored no-argument action at most once per call, gated by a condition and a mode that
 * are both fixed at construction, and always returns Unit.
 */
package app.preferences;

import kotlin.Unit;

// Invokes the action when the condition holds; mode 2 invokes it when the condition does not hold
public final class ConditionalInvoke implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalInvoke(boolean condition, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // The default label shares case 0's body, so a mode outside 0 to 3, such as 7 or -1,
            // still runs the action when condition is true.
            default:
            case 0: {
                if (!this.condition) return Unit.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                if (!this.condition) return Unit.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // This is the only inverted branch: with condition false the action runs, and with
            // condition true nothing happens.
            case 2: {
                if (this.condition) return Unit.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: 
        }
        // Case 3 falls out of the switch to here and behaves like modes 0 and 1.
        if (!this.condition) return Unit.INSTANCE;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
