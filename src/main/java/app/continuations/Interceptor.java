package app.continuations;

/**
 * Intercepts a call passed along an {@link InterceptorChain}.
 */
public interface Interceptor {
    /**
     * completion is the caller's continuation, as passed by the continuation classes here.
     */
    Object intercept(InterceptorChain chain, bb.d_2 completion);
}
