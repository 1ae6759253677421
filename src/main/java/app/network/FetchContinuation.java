/*
 * Holds the input and callback of a suspended CallFactoryNetworkClient.executeRequest. On resume
 * it stores the result, sets resultState's sign bit and re-enters executeRequest with three nulls
 * and itself.
 */
package app.network;

import net.http.u_2;

public final class FetchContinuation extends db.c_2 {
    public Object result;

    public int resultState;

    public Object input;

    public u_2 callback;

    public FetchContinuation(bb.d_2 completion) {
        super(completion);
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.executeRequest(null, null, null, this);
    }
}
