/*
 * Continuation base for restricted suspension. The constructor rejects any non-null parent
 * continuation whose context is not EmptyCoroutineContext, and getContext reports that empty
 * context.
 */
package com.ralvovo.imagephotogallery;

public abstract class RestrictedCoroutine extends ContinuationImpl2 {
    public RestrictedCoroutine(Continuation2 continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
