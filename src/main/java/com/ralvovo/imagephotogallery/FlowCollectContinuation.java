/*
 * Holds the resumable state of CollectTask.collect. On resume it stores the incoming result, marks
 * itself and calls collect again with itself, so that collect can continue from its saved label.
 */
package com.ralvovo.imagephotogallery;

public final class FlowCollectContinuation extends ContinuationImpl2 {
    public final CollectTask owner;
    public Object result;
    public ScopeHolder2 state;
    public int label;
    public Object value;

    public FlowCollectContinuation(CollectTask collectTask, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = collectTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }

}
