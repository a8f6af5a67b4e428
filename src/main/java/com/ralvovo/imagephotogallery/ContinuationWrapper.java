/*
 * Pairs a continuation with a separately supplied context: resumptions go unchanged to the wrapped
 * continuation, while getContext returns the supplied context rather than asking the wrapped one.
 */
package com.ralvovo.imagephotogallery;

public final class ContinuationWrapper implements Continuation2, CoroutineFrame {
    public final Continuation2 continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation2 continuation, CoroutineContext coroutineContext) {
        this.continuation = continuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object obj) {
        continuation.resumeWith(obj);
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        // The wrapped continuation counts as the caller frame only when it is itself a
        // CoroutineFrame; otherwise the frame chain ends here with null.
        Continuation2 continuation = this.continuation;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }
}
