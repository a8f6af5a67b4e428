package com.ralvovo.imagephotogallery;

import android.graphics.Rect;

public final class GestureExclusionTransform extends Action {
    @Override
    public final void applyTo(GestureView view, int width, int height) {
        // One rectangle from the origin to width by height excludes the whole view area from
        // system gestures.
        view.setSystemGestureExclusionRects(ArrayUtils.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionTransform(int type) {
        super(type);
    }
}
