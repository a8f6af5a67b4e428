/*
 * A continuation whose invokeSuspend stores the resumed result and sets the top bit of label while
 * keeping its lower bits. It then passes itself back to the owner's continueWith with a null first
 * argument.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendContinuation extends ContinuationImpl2 {
    public Object result;
    public final SuspendOwner this$0;
    public int label;

    public SuspendContinuation(SuspendOwner owner, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueWith((Object) null, this);
    }
}
