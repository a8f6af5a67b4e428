/*
 * Static helpers that compute how far a rounded card's shadow reaches. When corners are included,
 * (1 - cos 45°) times the maximum shadow is added, which is about 0.293 of it. For example, radius
 * 4 and maximum shadow 10 give an outer extent of about 8.93 and an inner inset of about 6.93.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    public static float outerExtent(float radius, float maxShadow, boolean withCorners) {
        // The radius is scaled by 1.5 only in the outer extent.
        if (withCorners) return (float) (radius * 1.5f + (1 - COS_45_DEGREES) * maxShadow);
        return radius * 1.5f;
    }

    public static float innerInset(float radius, float maxShadow, boolean withCorners) {
        if (withCorners) return (float) (radius + (1 - COS_45_DEGREES) * maxShadow);
        return radius;
    }
}
