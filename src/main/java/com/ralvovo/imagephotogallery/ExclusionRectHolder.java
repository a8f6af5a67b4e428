package com.ralvovo.imagephotogallery;

import android.graphics.Rect;

import kotlin.Lazy;

/**
 * Gesture exclusion state of one view: the bounds rect (refreshed on layout) and the lazily built
 * list of rects handed to the system.
 */
public final class ExclusionRectHolder {
    public Rect bounds;
    public Lazy exclusionRects;
}
