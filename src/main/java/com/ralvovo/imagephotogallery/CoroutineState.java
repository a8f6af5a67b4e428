/*
 * Continuation object that keeps the locals of Coroutines.process across suspension points.
 */
package com.ralvovo.imagephotogallery;

public final class CoroutineState extends ContinuationImpl2 {
    public Result2 job;
    public int label;
    public Object result;
    public Session source;

    public CoroutineState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters process with this continuation and null for
        // the other arguments.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.process(null, null, this);
    }
}
