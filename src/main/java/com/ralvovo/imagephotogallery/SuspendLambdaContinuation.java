/*
 * Continuation that, when resumed, stores the result and calls ScopeOwner.runStep again with
 * itself, then reports COROUTINE_SUSPENDED to its caller.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendLambdaContinuation extends ContinuationImpl2 {
    public ScopeOwner receiver;
    public StateHolder3 stateHolder;
    public CoroutineScope3 scope;
    public Object result;
    public TaskHandle job;
    public int label;
    public final ScopeOwner owner;

    public SuspendLambdaContinuation(final ScopeOwner owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the other bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        ScopeOwner.runStep(this.owner, null, this);
        return CoroutineSignal.COROUTINE_SUSPENDED;
    }
}
