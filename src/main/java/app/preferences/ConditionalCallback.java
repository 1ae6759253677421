package app.preferences;

/**
 * Return a callback which will invoke one callback if the initial condition is true
 * else invoke the other one
 */
public final class ConditionalCallback implements lb.c_2 {
    public final boolean condition;
    public final lb.a_2 onFalse;
    public final lb.a_2 onTrue;

    public ConditionalCallback(boolean bl, lb.a_2 ifFalse, lb.a_2 ifTrue) {
        this.condition = bl;
        this.onFalse = ifFalse;
        this.onTrue = ifTrue;
    }

    /**
     * The condition is fixed at construction, so every call runs the same callback; an argument
     * that is not l1.c_2 throws.
     */
    @Override
    public final Object invoke(Object object) {
        l1.c_2 offset = (l1.c_2)object;
        if (!this.condition) {
            this.onFalse.invoke();
        } else {
            this.onTrue.invoke();
        }
        return xa.b0_2.a;
    }
}
