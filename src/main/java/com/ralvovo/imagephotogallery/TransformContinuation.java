/*
 * Continuation state for TransformAnimator.animate that saves the pending action and result across
 * suspensions. On resume it sets the sign bit of label and calls animate again with this
 * continuation.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class TransformContinuation extends ContinuationImpl2 {
    public Function1 pendingAction;
    public Object result;
    public int label;
    public final TransformAnimator owner;

    public TransformContinuation(TransformAnimator owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
