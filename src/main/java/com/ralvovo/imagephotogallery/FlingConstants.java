/*
 * Fling constants: the platform scroll friction plus a log-ratio deceleration exponent and its
 * offset.
 */
package com.ralvovo.imagephotogallery;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * Evaluates to about 2.358, which makes the offset about 1.358.
     */
    public static final double flingDeceleration = Math.log(0.78) / Math.log(0.9);

    public static final double flingDecelerationOffset = flingDeceleration - 1.0;
}
