/*
 * Continuation for the suspending CollectorState.collect, holding its result, its state label, and
 * the mutex and state it saves across suspension.
 */
package com.ralvovo.imagephotogallery;

public final class StateCollectContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public Mutex mutex;
    public CollectorState savedState;
    public final CollectorState collectorState;

    public StateCollectContinuation(CollectorState collectorState, ContinuationImpl2 completion) {
        super(completion);
        this.collectorState = collectorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so collect reuses it instead of
        // making a new one. The state number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return CollectorState.collect(this.collectorState, this);
    }
}
