/*
 * Coroutine body for a RippleStateMachine that only launches RippleStageLambda coroutines and does
 * not wait on them. create builds a fresh instance bound to the new receiver scope, turning every
 * non-zero stage into 1. invoke creates that instance and resumes it with b0_2.a.
 */
package app.ripple;

import xa.b0_2;

import xb.a0_2;
import xb.y_2;

// Stage 0 launches the stage lambdas 0 to 2 in the scope; any other stage launches stage lambda 3.
public final class RippleStartCoroutine extends db.j_2 implements lb.e_2 {
    public final int stage;
    public Object scope;
    public final RippleStateMachine owner;

    public RippleStartCoroutine(RippleStateMachine owner, bb.d_2 completion, int stage) {
        this.stage = stage;
        this.owner = owner;
        super(2, completion);
    }

    @Override
    public final bb.d_2 create(Object receiver, bb.d_2 completion) {
        switch (this.stage) {
            case 0: {
                RippleStartCoroutine instance = new RippleStartCoroutine(this.owner, completion, 0);
                // The scope is kept so invokeSuspend can launch into it.
                instance.scope = receiver;
                return instance;
            }
            default: {
                // Any non-zero stage becomes 1, which still selects the default branch.
                RippleStartCoroutine instance = new RippleStartCoroutine(this.owner, completion, 1);
                instance.scope = receiver;
                return instance;
            }
        }
    }

    @Override
    public final Object invoke(Object s, Object c) {
        int i = this.stage;
        y_2 receiver = (y_2) s;
        bb.d_2 completion = (bb.d_2) c;
        switch (i) {
            case 0:
                return ((RippleStartCoroutine) create(receiver, completion)).invokeSuspend(b0_2.a);
            default:
                return ((RippleStartCoroutine) create(receiver, completion)).invokeSuspend(b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        switch (this.stage) {
            case 0: {
                xa.a_2.f(rawResult);
                y_2 scope = (y_2) this.scope;
                RippleStateMachine machine = this.owner;
                // Stages 0, 1 and 2 are launched in that order. Only the result of the third
                // a0_2.u call is returned.
                a0_2.u(scope, null, null,
                        new RippleStageLambda(machine, null, 0), 3);
                a0_2.u(scope, null, null,
                        new RippleStageLambda(machine, null, 1), 3);
                return a0_2.u(scope, null, null,
                        new RippleStageLambda(machine, null, 2), 3);
            }
            default: {
                xa.a_2.f(rawResult);
                return a0_2.u((y_2) this.scope, null, null,
                        new RippleStageLambda(this.owner, null, 3), 3);
            }
        }
    }
}
