/*
 * Pushes a new start and end value into an AnimatedState when invoked. If either differs from what
 * the state holds, it rebuilds the state's float animation from the given spec, marks the timeline
 * as exiting and flags the state dirty and not ready; matching values leave the state untouched.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnimatedValueUpdate implements Function0 {

    public final Float startValue;
    public final AnimatedState state;
    public final Float endValue;
    public final AnimationSpec transition;

    public AnimatedValueUpdate(Float f, AnimatedState animatedValue, Float f2, AnimationSpec floatTransitionSpec) {
        this.startValue = f;
        this.state = animatedValue;
        this.endValue = f2;
        this.transition = floatTransitionSpec;
    }

    @Override
    public final Object invoke() {
        AnimatedState animatedValue = this.state;
        Float f = this.startValue;
        if (!f.equals(animatedValue.startValue) || !this.endValue.equals(animatedValue.endValue)) {
            animatedValue.startValue = f;
            Float f2 = this.endValue;
            animatedValue.endValue = f2;
            AnimationSpec floatTransitionSpec = this.transition;
            // The Float vector converter animates a single component, and the null initial
            // velocity starts the animation from rest.
            animatedValue.transition = new TargetBasedAnimation(floatTransitionSpec, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), f, f2, null);
            animatedValue.timeline.isExiting.setValue(Boolean.TRUE);
            animatedValue.isReady = false;
            animatedValue.isDirty = true;
        }
        return Unit.INSTANCE;
    }
}
