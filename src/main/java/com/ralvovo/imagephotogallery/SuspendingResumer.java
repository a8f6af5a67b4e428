/*
 * A continuation frame for SuspendingRepository.schedule; on resume it stores the result, sets
 * label's sign bit and calls schedule again with itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingResumer extends ContinuationImpl2 {
    public Object result;
    public int label;
    public JobHandle scope;
    public final SuspendingRepository source;

    public SuspendingResumer(SuspendingRepository schedulingMethod, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.source = schedulingMethod;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // The Kotlin state-machine convention marks a resumed frame by setting the sign bit, so
        // label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.schedule(0L, null, this);
    }
}
