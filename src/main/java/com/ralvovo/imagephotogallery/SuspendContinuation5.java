/*
 * Continuation frame for a suspending call on SuspendOwner. The saved fields hold state across
 * suspension, and invokeSuspend stores the result and sets label's sign bit before re-entering
 * owner.resume with this frame.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation5 extends ContinuationImpl2 {
    public final SuspendOwner owner;
    public Object result;
    public Object savedState;
    public Mutex savedCollector;
    public int label;

    public SuspendContinuation5(SuspendOwner suspendOwner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
