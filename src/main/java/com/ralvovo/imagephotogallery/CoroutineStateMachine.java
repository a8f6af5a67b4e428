/*
 * Keeps the suspended state of the owner's process call between resumptions; on resume it stores
 * the result, flags the label and calls process again with itself, so execution picks up from the
 * saved label.
 */
package com.ralvovo.imagephotogallery;

public final class CoroutineStateMachine extends ContinuationImpl2 {
    public CapturedState state;
    public CapturedHandler handler;
    public Object result;
    public int label;
    public final SuspendingProcessor owner;

    public CoroutineStateMachine(SuspendingProcessor owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

	@Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
