/*
 * Suspension state for CollectorState.collect on the CollectorState held in this$0. invokeSuspend
 * stores the resumed value, sets label's top bit and re-enters collect with false and this object.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public CollectorState collector;
    public CollectorSlot slot;
    public boolean flag;
    public Object result;
    public int label;
    public final CollectorState this$0;

    public SuspendContinuation3(CollectorState collectorState, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = collectorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return CollectorState.collect(this.this$0, false, this);
    }
}
