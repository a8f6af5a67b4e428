/*
 * Layout modifier that lets a suspended caller wait for the first real measure constraints. The
 * state flow starts at EMPTY_PACKED. process returns the stored value if a measure pass has
 * already replaced it, and otherwise parks its continuation in waiting. measure_3p2s80s publishes
 * each new constraints value, resumes the parked caller, then measures the child and reports a
 * layout of the child's size.
 */
package com.ralvovo.imagephotogallery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MeasurePolicyHolder implements SuspendAction, LayoutModifierNode {
    public final MutableStateFlow state;
    /** The caller of process waiting for the first measured constraints, if any. */
    private Continuation2 waiting;

    public MeasurePolicyHolder() {
        long constraints = ZeroSize.EMPTY_PACKED;
        this.state =
                StateFlowKt.MutableStateFlow(
                        new ConstraintsValue(constraints));
    }

    @Override
    public final Object process(
            Continuation2 continuation2) {
        // The first constraints other than the EMPTY_PACKED start value; until a measure pass
        // publishes them the caller stays suspended.
        ConstraintsValue current = (ConstraintsValue) this.state.getValue();
        if (current.value != ZeroSize.EMPTY_PACKED) {
            return current;
        }
        // Only one waiter is held, so a second call before measuring replaces the first.
        this.waiting = continuation2;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final MeasureResult measure_3p2s80s(
            RequestFactory requestFactory,
            Measurable measurable,
            long j) {
        ConstraintsValue constraints = new ConstraintsValue(j);
        MutableStateFlow stateFlow = this.state;
        stateFlow.setValue(constraints);
        Continuation2 caller = this.waiting;
        // The waiter is cleared before resuming so it is resumed only once. Constraints equal to
        // EMPTY_PACKED leave it waiting.
        if (caller != null && j != ZeroSize.EMPTY_PACKED) {
            this.waiting = null;
            caller.resumeWith(constraints);
        }
        HostRef placeable = measurable.measure(j);
        return requestFactory.createRequest(placeable.width, placeable.height,
                java.util.Collections.emptyMap(), new BlockDrawLambda(placeable, 3));
    }
}
