/*
 * Resumption object for RippleStateMachine.awaitStages, which is called again with this object.
 */
package app.ripple;

public final class RippleSuspendState extends db.c_2 {
    public Object result;
    public final RippleStateMachine owner;
    public int label;
    public RippleStateMachine step;

    public RippleSuspendState(RippleStateMachine owner, db.c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label. For example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStages(this);
    }
}
