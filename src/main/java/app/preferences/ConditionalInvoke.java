package app.preferences;

// Invokes the action when the condition holds; mode 2 invokes it when the condition does not hold
public final class ConditionalInvoke implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalInvoke(boolean bl, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.condition = bl;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 3 and any unknown mode run the action only when the condition is true.
        switch (this.mode) {
            // Unknown modes share the mode 0 branch.
            default:
            case 0: {
                if (!this.condition) return xa.b0_2.a;
                this.action.invoke();
                return xa.b0_2.a;
            }
            case 1: {
                if (!this.condition) return xa.b0_2.a;
                this.action.invoke();
                return xa.b0_2.a;
            }
            case 2: {
                if (this.condition) return xa.b0_2.a;
                this.action.invoke();
                return xa.b0_2.a;
            }
            // Mode 3 leaves the switch and reaches the same true-only check below.
            case 3: 
        }
        if (!this.condition) return xa.b0_2.a;
        this.action.invoke();
        return xa.b0_2.a;
    }
}
