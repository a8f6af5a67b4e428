/*
 * Pairs a CoroutineContext with a Throwable. Every context operation forwards to the delegate, so
 * the wrapper acts exactly like the delegate, and the exception is reachable only through its
 * field.
 */
package com.ralvovo.imagephotogallery;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext delegate, Throwable throwable) {
        this.delegate = delegate;
        this.exception = throwable;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction function) {
        return this.delegate.fold(initial, function);
    }

    @Override
    public final ContextElement get(MarkerInterface8 key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(MarkerInterface8 key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The delegate's result is returned directly, so the combined context no longer carries
        // this wrapper or its exception.
        return this.delegate.plus(context);
    }
}
