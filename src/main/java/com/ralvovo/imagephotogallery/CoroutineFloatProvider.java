/*
 * Supplies values for a FlingDecayAnimation by running an AnimateValueCoroutine, built from the
 * start value, this provider and the target, inside the context held in dispatcher. The
 * constructor stores the given DecayAnimationSpec in continuation and always sets dispatcher to
 * FractionProviders.defaultProvider, so every instance shares that duration scale.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.ui.MotionDurationScale;

public final class CoroutineFloatProvider implements FloatProducer {
    public DecayAnimationSpec continuation;
    public final MotionDurationScale dispatcher;

    public CoroutineFloatProvider(DecayAnimationSpec dispatcher2) {
        DefaultFractionProvider defaultProvider = FractionProviders.defaultProvider;
        this.continuation = dispatcher2;
        this.dispatcher = defaultProvider;
    }

    @Override
    public final Object produceValue(FlingDecayAnimation target, float f, kotlin.coroutines.Continuation continuation3) {
        AnimateValueCoroutine animateValueCoroutine = new AnimateValueCoroutine(f, this, target);
        return CoroutineUtils.runInContext(this.dispatcher, animateValueCoroutine, continuation3);
    }
}
