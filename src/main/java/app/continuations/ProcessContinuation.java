/*
 * Keeps the fields of a suspended InterceptorChainImpl.proceed call. invokeSuspend records the
 * resumed result, sets the sign bit of resultState and re-enters proceed with null in place of the
 * first argument.
 */
package app.continuations;

// Continuation of InterceptorChainImpl.proceed.
public final class ProcessContinuation extends db.c_2 {
    public Interceptor interceptor;

    public int resultState;

    public Object result;

    public InterceptorChainImpl chain;

    public final InterceptorChainImpl owner;

    public ProcessContinuation(InterceptorChainImpl owner, db.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
