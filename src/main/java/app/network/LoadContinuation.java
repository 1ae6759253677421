/*
 * On resume, stores the result and sets the sign bit of resultState. It then re-enters the static
 * g_2.j, passing null and itself.
 */
package app.network;

import bb.g_2;

public final class LoadContinuation extends db.c_2 {
    public Object result;

    public int resultState;

    public LoadContinuation(bb.d_2 completion) {
        super(completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return g_2.j(null, this);
    }
}
