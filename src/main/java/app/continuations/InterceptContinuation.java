/*
 * Holds the saved fields of a suspended PipelineInterceptor.intercept call. When resumed, it
 * stores the incoming result and calls intercept again, passing itself as the continuation.
 */
package app.continuations;

// Continuation of PipelineInterceptor.intercept.
public final class InterceptContinuation extends db.c_2 {

    public PipelineInterceptor owner;

    public InterceptorChainImpl chain;

    public Object result;

    public int resultState;

    public final PipelineInterceptor engine;

    public InterceptContinuation(PipelineInterceptor engine, db.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState alongside storing result. This leaves a mark that
        // intercept can test when it is re-entered.
        this.resultState |= Integer.MIN_VALUE;
        return engine.intercept(null, this);
    }
}
