/*
 * Holds suspended state for SuspendWorker.execute; each resume stores the incoming result, sets
 * label's sign bit and calls execute again with this object.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;

public final class CollectorContinuation extends ContinuationImpl2 {
    public SuspendWorker collector;
    public LinkedHashMap pending;
    public final SuspendWorker outer;
    public String key;
    public ResumeContinuation sourceFlow;
    public int label;
    public Object result;

    public CollectorContinuation(SuspendWorker suspendWorker, Continuation4 continuation4) {
        super(continuation4);
        this.outer = suspendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; the low bits of label keep their current value.
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.execute(this.outer, null, this);
    }
}
