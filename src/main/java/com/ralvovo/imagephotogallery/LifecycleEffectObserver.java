/*
 * Lifecycle observer with three behaviours chosen by kind. Kinds 0 and 1 run a start/stop or
 * resume/pause effect: they keep the effect's result in a shared Ref.ObjectRef between the opening
 * and closing events. Any other kind adds and removes an observer wrapper on a LifecycleDispatcher
 * as the lifecycle moves into and out of a target state, then runs the dispatcher's runnable.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LifecycleEffectObserver implements LifecycleEventObserver {

    /**
     * The effect scope for kinds 0 and 1, or the LifecycleDispatcher for the other kinds.
     */
    public final Object scope;

    /**
     * A Ref.ObjectRef holding the pending effect result for kinds 0 and 1, or the target
     * Lifecycle.State otherwise.
     */
    public final Serializable state;

    public final Object callback;

    public final int kind;

    public LifecycleEffectObserver(Object effectScope, Serializable state, Object callback, int kind) {
        this.kind = kind;
        this.scope = effectScope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                Ref.ObjectRef holder0 = (Ref.ObjectRef) state;
                Function1 callback0 = (Function1) callback;
                // ON_START runs the effect and keeps its result; ON_STOP runs that result's stop
                // part and drops it.
                if (event == Lifecycle.Event.ON_START) {
                    holder0.element = callback0.invoke((LifecycleStartStopEffectScope) scope);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    LifecycleStopOrDisposeEffectResult result0 = (LifecycleStopOrDisposeEffectResult) holder0.element;
                    if (result0 != null) {
                        result0.runStopOrDisposeEffect();
                    }
                    // Clearing the result makes a second ON_STOP without a new ON_START do
                    // nothing.
                    holder0.element = null;
                }
                break;
            case 1:
                Ref.ObjectRef holder1 = (Ref.ObjectRef) state;
                Function1 callback1 = (Function1) callback;
                // The same for ON_RESUME and ON_PAUSE.
                if (event == Lifecycle.Event.ON_RESUME) {
                    holder1.element = callback1.invoke((LifecycleResumePauseEffectScope) scope);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LifecyclePauseOrDisposeEffectResult result1 = (LifecyclePauseOrDisposeEffectResult) holder1.element;
                    if (result1 != null) {
                        result1.runPauseOrOnDisposeEffect();
                    }
                    // Clearing the result makes a repeated ON_PAUSE a no-op.
                    holder1.element = null;
                }
                break;
            default:
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) this.scope;
                // Throws a NullPointerException early if no dispatcher was given.
                lifecycleDispatcher.getClass();
                Lifecycle.State state = (Lifecycle.State) this.state;
                // upTo names the event that brings the lifecycle up into the state, and downFrom
                // the event that takes it out. For STARTED these are ON_START and ON_STOP.
                Lifecycle.Event upTo = Lifecycle.Event.upTo(state);
                Runnable runnable2 = lifecycleDispatcher.runnable;
                CopyOnWriteArrayList observerList2 = lifecycleDispatcher.observers;
                MarkerInterface10 observerWrapper = (MarkerInterface10) callback;
                if (event == upTo) {
                    observerList2.add(observerWrapper);
                    runnable2.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleDispatcher.removeObserver(observerWrapper);
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    observerList2.remove(observerWrapper);
                    runnable2.run();
                }
                break;
        }
    }
}
