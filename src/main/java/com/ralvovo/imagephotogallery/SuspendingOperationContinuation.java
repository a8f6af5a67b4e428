/*
 * A continuation that keeps three saved objects, a draw state, a job, the last result and a state
 * label for one run of SuspendingOperation.execute. That lets execute be entered again with the
 * same state.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingOperationContinuation extends ContinuationImpl2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public DrawState drawState;
    public CollectorState job;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendingOperationContinuation(SuspendingOperation operation, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute with a null first argument and
        // this continuation; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
