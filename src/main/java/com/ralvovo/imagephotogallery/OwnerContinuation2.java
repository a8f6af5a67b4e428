/*
 * A continuation that, when resumed, records the result and calls back into the owner's suspend
 * call with itself, so that call can continue its state machine.
 */
package com.ralvovo.imagephotogallery;

public final class OwnerContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int resultState;
    public final ContinuationOwner owner;

    public OwnerContinuation2(ContinuationOwner continuationOwner, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, letting the owner's suspend call tell
        // re-entry apart from a first call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.suspend(null, 0.0f, null, this);
    }
}
