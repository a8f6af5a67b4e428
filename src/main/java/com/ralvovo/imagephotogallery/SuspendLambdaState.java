/*
 * Continuation state for a suspending call into FileUtils2.processSuspending, holding three saved
 * references, a saved long, the state label and the last result.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendLambdaState extends ContinuationImpl2 {
    public SuspendInput L$0;
    public SuspendContext L$1;
    public SuspendOutput L$2;
    public long J$0;
    public int label;
    public Object result;

    public SuspendLambdaState(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before processSuspending is
        // re-entered with this state object.
        this.label |= Integer.MIN_VALUE;
        return FileUtils2.processSuspending(null, null, null, 0, this);
    }
}
