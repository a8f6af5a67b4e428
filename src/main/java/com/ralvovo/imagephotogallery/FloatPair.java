package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationState;

/**
 * Immutable pairing of a Float value with its animation state.
 */
public final class FloatPair {
    public final Float value;
    public final AnimationState meta;


    public FloatPair(Float value, AnimationState meta) {
        this.value = value;
        this.meta = meta;
    }
}
