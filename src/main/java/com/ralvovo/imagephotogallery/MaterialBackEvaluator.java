package com.ralvovo.imagephotogallery;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;

/**
 * Interpolates between obj and obj2 at fraction f through MaterialMainContainerBackHelper.
 */
public final class MaterialBackEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        return MaterialMainContainerBackHelper.OooO00o(f, obj, obj2);
    }
}
