package com.ralvovo.imagephotogallery;

/**
 * Holds the state for CollectableFlow.collect between suspensions; scope and flow keep values
 * across a resume.
 */
public final class CollectContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public CoroutineScope3 scope;
    public CollectableFlow flow;
    public final CollectableFlow owner;

    public CollectContinuation(CollectableFlow owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with only this continuation carrying the call's state.
        return this.owner.collect(null, this);
    }
}
