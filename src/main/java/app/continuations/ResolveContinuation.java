/*
 * Keeps the arguments and progress of a suspended PipelineInterceptor.resolve call in public
 * fields. On resume, invokeSuspend stores the result and sets the sign bit of resultState. It then
 * calls resolve again, passing null for all five leading arguments and itself last, so those
 * values can only come from this object's fields.
 */
package app.continuations;

import k7.l_2;

// Continuation of PipelineInterceptor.resolve.
public final class ResolveContinuation extends db.c_2 {
    public PipelineInterceptor owner;

    public z6.a_2 components;

    public k7.h_2 request;

    public Object input;

    public l_2 context;

    public z6.b_2 callback;

    public int stage;

    public Object result;

    public int resultState;

    public final PipelineInterceptor engine;

    public ResolveContinuation(PipelineInterceptor engine, db.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.engine.resolve(null, null, null, null, null, this);
    }
}
