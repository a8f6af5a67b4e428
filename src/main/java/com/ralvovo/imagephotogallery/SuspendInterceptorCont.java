/*
 * Continuation object for BlurContext.intercept. invokeSuspend stores the resumed value in result,
 * flags label, and then calls interceptor.intercept again with null as the first argument and this
 * object as the continuation.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendInterceptorCont extends ContinuationImpl2 {
    public final BlurContext interceptor;
    public BlurContext delegate;

    public SuspendInterceptorCont(BlurContext interceptor, ContinuationImpl2 continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sign bit marks a resumed call before re-entering intercept
        label |= Integer.MIN_VALUE;
        return interceptor.intercept(null, this);
    }

    public InterceptorState context;
}
