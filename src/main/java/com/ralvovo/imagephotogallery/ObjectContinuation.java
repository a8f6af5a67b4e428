/*
 * Keeps ObjectStateMachine.animate's suspended state: three object slots, a label and the last
 * result.
 */
package com.ralvovo.imagephotogallery;

public final class ObjectContinuation extends ContinuationImpl2 {
    public Object L$0;
    public ValueHolder L$1;
    public FloatState L$2;
    public int label;
    public Object result;

    public ObjectContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // animate gets null and zero for its other arguments, so these fields must carry
        // everything it needs.
        return ObjectStateMachine.animate(null, 0.0f, null, null, this);
    }
}
