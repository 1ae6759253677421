/*
 * Keeps the arguments and progress of a suspended PipelineInterceptor.transform call, including a
 * token field that ResolveContinuation lacks. On resume it stores the result and sets the sign bit
 * of resultState. It then calls the static transform with the engine, six nulls and itself.
 */
package app.continuations;

import e7.m_2;

import k7.l_2;

// Continuation of PipelineInterceptor.transform.
public final class TransformContinuation extends db.c_2 {
    public PipelineInterceptor owner;

    public m_2 token;

    public z6.a_2 components;

    public k7.h_2 request;

    public Object input;

    public l_2 context;

    public z6.b_2 callback;

    public int stage;

    public Object result;

    public int resultState;

    public final PipelineInterceptor engine;

    public TransformContinuation(PipelineInterceptor engine, db.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return PipelineInterceptor.transform(engine, null, null, null, null, null, null, this);
    }
}
