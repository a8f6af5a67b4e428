/*
 * Runs as a coroutine body: invoke makes a fresh copy bound to the given scope and starts it, and
 * invokeSuspend is the state machine that is re-entered after each suspended frame. label records
 * whether setup has run, so a resumption skips reading the scale and goes straight back to the
 * frame loop.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.MotionDurationScale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Drives a transition while it is composed: on every frame, unless the transition is being
 * seeked, it advances to the frame time at the context's duration scale. Runs until its scope is
 * cancelled.
 */
public final class ObserverTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Transition transition;
    private CoroutineScope scope;
    private float durationScale;
    private int label;

    public ObserverTask(Transition transition, Continuation<? super Unit> completion) {
        // Arity 2 matches Function2; completion is the continuation resumed when the loop ends.
        super(2, (Continuation) completion);
        this.transition = transition;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so label, scope and durationScale are not shared
        // between runs; the scope arrives as the create value.
        ObserverTask task = new ObserverTask(this.transition, (Continuation<? super Unit>) completion);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ObserverTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption, such as cancellation while waiting for a frame, rethrows here and
        // ends the loop.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // The scale is read once, when the loop starts; no scale in the context means 1.
            MotionDurationScale motionScale = this.scope.getCoroutineContext().get(MotionDurationScale.Key);
            this.durationScale = motionScale != null ? motionScale.getScaleFactor() : 1.0f;
            this.label = 1;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        float scale = this.durationScale;
        // While the transition is seeking, frames are still awaited but leave the transition
        // untouched.
        Function1<Long, Unit> onFrame = frameTimeNanos -> {
            if (!this.transition.isSeeking()) {
                this.transition.onFrame$animation_core_release(frameTimeNanos, scale);
            }
            return Unit.INSTANCE;
        };
        while (CoroutineScopeKt.isActive(this.scope)) {
            // When withFrameNanos returns the suspended marker, control leaves here and
            // invokeSuspend is re-entered with label 1 on the next frame; any other return means
            // the frame ran inline, so the loop asks for another.
            if (MonotonicFrameClockKt.withFrameNanos(onFrame, this) == suspended) {
                return suspended;
            }
        }
        // Reached once the scope is found inactive at a loop check, which completes the coroutine
        // normally.
        return Unit.INSTANCE;
    }
}
