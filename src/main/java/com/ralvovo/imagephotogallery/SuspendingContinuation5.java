/*
 * Holds the resume state of a suspending call into Coroutines.execute: a label, a Session and the
 * last result passed in on resumption.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendingContinuation5 extends ContinuationImpl2 {
    public int label;
    public Session state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.execute(null, this);
    }

    public SuspendingContinuation5(Continuation2 continuation2) {
        super(continuation2);
    }
}
