/*
 * Resumes a suspended CollectorState.invokeSuspending call, passing this object back as its
 * continuation.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation2 extends ContinuationImpl2 {

    public Object data;
    public CollectorState target;
    public CompletionDeferred job;
    public Object result;
    public int label;
    public final CollectorState owner;

    public SuspendContinuation2(CollectorState owner, ContinuationImpl2 completionFuture) {
        super(completionFuture);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        // Sets only the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        label = label | Integer.MIN_VALUE;
        return CollectorState.invokeSuspending(owner, (Object) null, this);
    }
}
