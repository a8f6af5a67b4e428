/*
 * Saved state for a suspended FloatStateMachine.animate call. The fields keep its values across
 * suspension. invokeSuspend records the resume result and calls animate again with null and zero
 * arguments and this continuation last.
 */
package com.ralvovo.imagephotogallery;

public final class PositionAnimationContinuation extends ContinuationImpl2 {
    public float startValue;
    public float endValue;
    public AnimatedFloat animatable;
    public Object result;
    public FloatHolder mutator;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return FloatStateMachine.animate(null, 0.0f, 0.0f, null, null, null, this);
    }

    public PositionAnimationContinuation(Continuation2 this$02) {
        super(this$02);
    }
}
