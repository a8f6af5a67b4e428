/*
 * Continuation frame that stores the value it is resumed with and re-enters its owner's
 * resumeWith, passing itself as the frame.
 */
package com.ralvovo.imagephotogallery;

public final class ContinuationWrapper2 extends ContinuationImpl2 {
    public ResultCallback resultCallback;
    public Object resultValue;
    public int labelState;
    public final ContinuationOwner owner;

    public ContinuationWrapper2(ContinuationOwner continuationOwner,
                                ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit while keeping the lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
