package com.ralvovo.imagephotogallery;

/**
 * Holds suspend state for one call; label records where execution resumes.
 */
public final class CoroutineContinuation extends ContinuationImpl2 {
    public Session session;
    public PendingEntry pending;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is saved before the function is re-entered.
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, 0L, this);
    }
}
