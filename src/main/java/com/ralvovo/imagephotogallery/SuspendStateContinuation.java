/*
 * Resume state for the parent's suspending execute: it stores the value delivered on resume and
 * hands control back to execute, passing itself as the continuation.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendStateContinuation extends ContinuationImpl2 {

    public Object lastResult;

    public int label;

    public final ComposeOwner2 parent;

    public CacheKey pausable2;

    public ScopeHolder2 coroutineScope2;

    public SuspendStateContinuation(ComposeOwner2 composeOwner2, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.parent = composeOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of label while keeping the lower bits that record the step. execute
        // receives this object and reads label.
        this.label |= Integer.MIN_VALUE;
        return this.parent.execute(null, this);
    }
}
