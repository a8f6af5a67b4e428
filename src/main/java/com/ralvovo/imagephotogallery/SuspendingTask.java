/*
 * Continuation frame holding a block, a collector, an owner, a label and a result. Resuming stores
 * the result, sets the sign bit of label and re-enters ArrayIterators.runSuspend with this frame.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingTask extends ContinuationImpl2 {
    public TwoArgFunction block;
    public DrawState collector;
    public MultiModeEmitter owner;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ArrayIterators.runSuspend(null, null, this);
    }

    public SuspendingTask(Continuation2 continuation) {
        super(continuation);
    }

}
