/*
 * Continuation for SuspendTask.run: its fields keep the task state, label and value between
 * suspensions. invokeSuspend saves the resumed result and re-enters run with this object, so run
 * continues where it stopped.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation9 extends ContinuationImpl2 {
    public final SuspendTask owner;
    public Object result;
    public TaskState state;
    public int label;
    public Object value;

    public SuspendContinuation9(SuspendTask task, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
