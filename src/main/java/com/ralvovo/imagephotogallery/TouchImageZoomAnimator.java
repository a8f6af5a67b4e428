/*
 * Animates a zoom on a TouchImageView by reposting itself to the view's handler until the duration
 * passes; each run derives an eased scale from elapsed time and applies it around a fixed focus
 * point. On the last frame it zooms back to the minimum scale if the view ended below it, then
 * calls finishAnimation.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

import com.ralvovo.imagephotogallery.edit.views.ZoomableImageView;

public final class TouchImageZoomAnimator implements Runnable {
    public final float duration;
    public final long startTime;
    public final float deltaScale;
    public final float startScale;
    public final float focusX;
    public final float focusY;
    public final TouchImageView view;


    public TouchImageZoomAnimator(TouchImageView view, float f, long j10, float f10, float f11, float f12, float f13) {
        this.view = view;
        this.duration = f;
        this.startTime = j10;
        this.deltaScale = f10;
        this.startScale = f11;
        this.focusX = f12;
        this.focusY = f13;
    }
    @Override
    public final void run() {
        // startTime must come from System.currentTimeMillis, since elapsed time is measured
        // against that clock.
        float milliseconds = System.currentTimeMillis() - this.startTime;
        // Clamping to duration makes the final frame reach exactly startScale + deltaScale:
        // progress becomes 2, shifted 0, and eased equals deltaScale.
        float time = Math.min(this.duration, milliseconds);
        TouchImageView touchImageView = view;
        Object eventHandler = touchImageView.eventHandler;
        double d = this.deltaScale;
        eventHandler.getClass();
        // Cubic ease-in-out over the elapsed part of the animation
        double progress = time / (this.duration / 2.0);
        double eased;
        // With deltaScale 1, a quarter of the way in progress is 0.5 and eased is 0.0625; at
        // halfway both branches give 0.5.
        if (progress < 1.0) {
            eased = d / 2.0 * progress * progress * progress + 0.0;
        } else {
            double shifted = progress - 2.0;
            eased = (shifted * shifted * shifted + 2.0) * (d / 2.0) + 0.0;
        }
        float f2 = (float) eased;
        touchImageView.applyScale(this.startScale + f2, this.focusX, this.focusY);
        if (time < this.duration) {
            touchImageView.handler.post(this);
            return;
        }
        float scale = touchImageView.getScale();
        // The cast throws ClassCastException unless the view is a ZoomableImageView.
        ZoomableImageView zoomableView = (ZoomableImageView) touchImageView;
        if (scale < zoomableView.getMinScale()) {
            float minScale = zoomableView.getMinScale();
            PointF center = zoomableView.getCenter();
            zoomableView.zoomTo(minScale, center.x, center.y, 50.0f);
        }
        touchImageView.finishAnimation();
    }
}
