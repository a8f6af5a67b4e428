/*
 * Continuation state for the suspending ScrollUpdater.update call. On resume it stores the result
 * and sets the sign bit of label, then re-enters update with 0L and itself.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingContinuation2 extends ContinuationImpl2 {
    public ScrollSnapshot state;
    public Object result;
    public int label;
    public final ScrollUpdater owner;

    public SuspendingContinuation2(ScrollUpdater scrollUpdater, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = scrollUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells update that it is resuming this continuation rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(0L, this);
    }
}
