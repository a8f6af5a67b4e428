/*
 * Continuation frame used by CollectorState.runSuspend. Its fields hold the values saved across a
 * suspension point, and label records where to resume. invokeSuspend stores the resumed result and
 * calls runSuspend again with this same frame, so execution continues from that label.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.flow.FlowCollector;

import java.io.Serializable;

public final class SuspendResultContinuation2 extends ContinuationImpl2 {
    public Object firstValue;
    public Object secondValue;
    public Serializable savedSerializable;
    public boolean savedFlag;
    public FlowCollector collector;
    public int savedIndex;
    public Object result;
    public int label;
    public final CollectorState owner;

    public SuspendResultContinuation2(CollectorState collectorState, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = collectorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CollectorState.runSuspend(this.owner, false, this);
    }
}
