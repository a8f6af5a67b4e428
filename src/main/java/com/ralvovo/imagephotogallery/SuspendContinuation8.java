/*
 * Saved state for a suspended ResizeOwner.runCollect call. collector, block and label persist
 * across suspension. invokeSuspend records the result and re-enters runCollect on the same owner
 * with null arguments and this continuation.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation8 extends ContinuationImpl2 {
    public CollectorHandle collector;

    public TwoArgFunction block;
    public Object result;
    public int label;
    public final ResizeOwner owner;

    public SuspendContinuation8(ResizeOwner resizeOwner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = resizeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCollect(null, null, this);
    }
}
