/*
 * Continuation that, when resumed, keeps the outcome in result and drops its delegate reference.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeContinuation implements Continuation2 {
    public CoroutineScope scope;
    public Continuation2 delegate;
    public Object result;

    @Override // com.ralvovo.imagephotogallery.Continuation2
    public final CoroutineContext getContext() {
        // Every call returns the same empty context, so no dispatcher or job is attached.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // com.ralvovo.imagephotogallery.Continuation2
    public final void resumeWith(Object obj) {
        this.delegate = null;
        this.result = obj;
    }
}
