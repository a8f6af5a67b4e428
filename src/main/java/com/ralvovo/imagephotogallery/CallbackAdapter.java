package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adapts a ProgressCallback to Function1. Branch 0 forwards event data; every other branch
 * forwards a pointer delta.
 */
public final class CallbackAdapter implements Function1 {
    public final int branch;
    public final ProgressCallback target;

    public CallbackAdapter(ProgressCallback callback, int branch) {
        this.branch = branch;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0: {
                long timestamp = ((EventData) value).packedValue;
                // Every call passes the same shared dispatcher together with the packed value.
                Callback3 scheduler = Base64Encoder.DEFAULT_DISPATCHER;
                this.target.onData(timestamp, scheduler);
                return Unit.INSTANCE;
            }
            case 1: {
                PointerInputChange change = (PointerInputChange) value;
                // The delta (zero once consumed) reaches the callback before the change is marked
                // consumed. Branch 1 and the default branch do the same thing.
                long timestamp = change.isConsumed() ? 0L : EventData.minus(change.position, change.previousPosition);
                this.target.onAdvance(timestamp);
                change.setConsumed();
                return Unit.INSTANCE;
            }
            default: {
                PointerInputChange change = (PointerInputChange) value;
                long timestamp = change.isConsumed() ? 0L : EventData.minus(change.position, change.previousPosition);
                this.target.onAdvance(timestamp);
                change.setConsumed();
                return Unit.INSTANCE;
            }
        }
    }
}
