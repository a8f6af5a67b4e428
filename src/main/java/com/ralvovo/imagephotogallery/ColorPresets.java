/*
 * Holds two cubic Bezier easing curves for Compose animations, built in the static block. GREEN,
 * with control points (0.05, 0.7) and (0.1, 1.0), rises steeply and then settles; DARK_RED, with
 * (0.2, 0.0) and (0.0, 1.0), starts gently and then eases into the end.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorPresets {

    public static final CubicBezierEasing GREEN;

    public static final CubicBezierEasing DARK_RED;

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        GREEN = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        DARK_RED = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
