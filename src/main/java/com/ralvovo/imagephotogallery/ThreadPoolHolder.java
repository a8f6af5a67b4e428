/*
 * Shared tween animation spec: 15 ms duration, no delay, fast-out-slow-in easing.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class ThreadPoolHolder {
    public static final TweenSpec DEFAULT_POOL = new TweenSpec(15, 0, EasingKt.getFastOutSlowInEasing());
}
