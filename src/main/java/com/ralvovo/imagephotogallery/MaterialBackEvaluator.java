package com.ralvovo.imagephotogallery;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

/**
 * Interpolates between obj and obj2 at fraction f, as MaterialMainContainerBackHelper's corner
 * animator does (its evaluator is private, so the eight corner radii are blended here).
 */
public final class MaterialBackEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        float[] start = (float[]) obj;
        float[] end = (float[]) obj2;
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = AnimationUtils.lerp(start[i], end[i], f);
        }
        return radii;
    }
}
