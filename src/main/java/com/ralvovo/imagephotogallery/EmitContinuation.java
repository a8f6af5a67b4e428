/*
 * Coroutine state for a suspended emit call: it stores the resumed result, sets label's sign bit
 * to mark re-entry, and calls emit again with itself.
 */
package com.ralvovo.imagephotogallery;

public final class EmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CoroutineScope3 flow;

    public EmitContinuation(CoroutineScope3 flowEmitter, Continuation2 continuation3) {
        super(continuation3);
        this.flow = flowEmitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
