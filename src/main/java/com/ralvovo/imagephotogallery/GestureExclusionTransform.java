/*
 * Kotlin lambda object whose applyTo marks the area from a view's top-left corner to width by
 * height as its only system gesture exclusion rectangle.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

public final class GestureExclusionTransform extends Lambda {
    public final void applyTo(View view, int width, int height) {
        view.setSystemGestureExclusionRects(Arrays.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionTransform(int type) {
        super(type);
    }
}
