/*
 * Suspension state for Coroutines.resume. invokeSuspend stores the resumed value, sets label's top
 * bit (Integer.MIN_VALUE) and calls Coroutines.resume again with this object.
 */
package com.ralvovo.imagephotogallery;

public final class SessionContinuation extends ContinuationImpl2 {
    public Session session;
    public Result2 outcome;
    public boolean flag;
    public int label;
    public Object result;

    public SessionContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.resume(null, false, null, this);
    }
}
