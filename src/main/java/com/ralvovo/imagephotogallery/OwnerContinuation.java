/*
 * Carries the saved state and resume result for a suspended call to CoroutineOwner.execute, which
 * is handed this object back when resumed.
 */
package com.ralvovo.imagephotogallery;

/** Suspended state of {@link CoroutineOwner#execute}. */
public final class OwnerContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final CoroutineOwner owner;
    public ContinuationHandle continuation;
    public Object resultValue;
    public int stateFlags;
    public int labelMask;

    public OwnerContinuation(CoroutineOwner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of stateFlags
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return CoroutineOwner.execute(this.owner, null, null, this);
    }
}
