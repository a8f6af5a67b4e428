package com.ralvovo.imagephotogallery;

import android.view.ScaleGestureDetector;

import com.ralvovo.imagephotogallery.edit.views.ZoomableImageView;

/**
 * Pinch zoom of a ZoomableImageView, kept between a little under its minimum and its maximum scale.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView view;

    public ScaleListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (!view.scaleEnabled) {
            return false;
        }
        float target = view.getScale() * detector.getScaleFactor();
        target = Math.min(view.getMaxScale(), Math.max(target, view.getMinScale() - 0.1f));
        view.userInteracted = true;
        view.applyScale(target, detector.getFocusX(), detector.getFocusY());
        // After a pinch the next double tap zooms out again.
        view.pendingIndex = 1;
        view.invalidate();
        return true;
    }
}
