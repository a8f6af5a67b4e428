/*
 * Keeps FloatStateMachine.animate's suspended state: a float, two object slots, a label and the
 * last result.
 */
package com.ralvovo.imagephotogallery;

public final class FloatContinuation extends ContinuationImpl2 {
    public float F$0;
    public int label;
    public MutableStateHolder L$0;
    public FloatState L$1;
    public Object result;

    public FloatContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // animate gets null and zero for its other arguments, so these fields must carry
        // everything it needs.
        return FloatStateMachine.animate(null, 0.0f, null, null, null, this);
    }
}
