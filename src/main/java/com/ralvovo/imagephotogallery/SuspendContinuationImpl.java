/*
 * Continuation for a suspending call on SuspendBlock. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls owner.resume again with this same continuation, so the call
 * picks up where it left off.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuationImpl extends ContinuationImpl2 {
    public int label;
    public final SuspendBlock owner;
    public boolean started;
    public Object lastResult;
    public SuspendResult result;
    public SuspendBlock collector;

    public SuspendContinuationImpl(SuspendBlock suspendBlock, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
