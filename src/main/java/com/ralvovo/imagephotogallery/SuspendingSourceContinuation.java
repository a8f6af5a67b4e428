/*
 * Keeps the state of SuspendingSource.runSuspending across suspensions; its fields hold the values
 * that call needs when it resumes.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingSourceContinuation extends ContinuationImpl2 {
    public SuspendingSource source;
    public StateRef state;
    public SuspendBlock block;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendingSourceContinuation(SuspendingSource owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption when runSuspending is re-entered with only this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendingSource.runSuspending(this.owner, null, null, this);
    }
}
