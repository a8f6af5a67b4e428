package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

/**
 * The state of an animation created on demand for a transition: its value is the animation's
 * current value, and update moves the animation towards the value of the segment's target state.
 */
public final class ScopedState implements State<Object> {
    public final ScopedStateCache cache;
    public final Transition.TransitionAnimationState entry;
    public Lambda specFunction;
    public Lambda valueFunction;

    public ScopedState(ScopedStateCache cache, Transition.TransitionAnimationState entry, kotlin.jvm.functions.Function1 specFunction, kotlin.jvm.functions.Function1 valueFunction) {
        this.cache = cache;
        this.entry = entry;
        this.specFunction = (Lambda) specFunction;
        this.valueFunction = (Lambda) valueFunction;
    }

    /** While the transition is seeking, the initial value follows the segment's initial state too. */
    public void update(Transition.Segment segment) {
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.valueFunction;
        Object targetValue = value.invoke(segment.getTargetState());
        FiniteAnimationSpec spec = (FiniteAnimationSpec) ((kotlin.jvm.functions.Function1) this.specFunction).invoke(segment);
        if (this.cache.scope.isSeeking()) {
            this.entry.updateInitialAndTargetValue$animation_core_release(value.invoke(segment.getInitialState()), targetValue, spec);
        } else {
            this.entry.updateTargetValue$animation_core_release(targetValue, spec);
        }
    }

    @Override
    public Object getValue() {
        return this.entry.getValue();
    }
}
