/*
 * Handles pinch gestures for one of two targets, chosen by kind. For kind 0 it moves a cropper
 * overlay's crop window to a rectangle centred on the gesture focus and sized by the current span,
 * and redraws the overlay only when that rectangle fits. For any other kind it treats the target
 * as the video player activity. While the player is unlocked, it multiplies the activity's
 * playbackSpeed by the scale factor, clamps it and applies it as the video view's scale. The
 * cropper's window handler is read from a private field by reflection on each scale event.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.canhub.cropper.CropOverlayView;
import com.canhub.cropper.CropWindowHandler;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    // 0: target is a CropOverlayView, 1: target is a VideoPlayerActivity
    public final int kind;
    public final KeyEvent.Callback target;

    public ZoomScaleListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    private final void ignoreScale(ScaleGestureDetector scaleGestureDetector) {}

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Kind 1 always accepts the gesture; other kinds fall back to the base listener.
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.onScaleBegin(scaleGestureDetector);
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Kind 1 ignores the end of the gesture; other kinds defer to the base listener.
        switch (this.kind) {
            case 1:
                return;
            default:
                super.onScaleEnd(scaleGestureDetector);
                return;
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                CropOverlayView cropOverlayView = (CropOverlayView) this.target;
                CropWindowHandler cropWindow = cropWindowOf(cropOverlayView);
                RectF rect = cropWindow.getRect();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                // Half-spans centre the rectangle on the focus. For example, focus (100, 200) with
                // spans of 80 by 40 gives left 60, right 140, top 180 and bottom 220.
                float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
                float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
                float top = focusY - currentSpanY;
                float left = focusX - currentSpanX;
                float right = focusX + currentSpanX;
                float bottom = focusY + currentSpanY;
                // The rectangle is applied only if it has positive width and lies between zero and
                // the handler's maximum crop width and height. Otherwise the window stays as it
                // was, but the event is still consumed.
                if (left < right && top <= bottom && left >= 0.0f) {
                    if (right <= cropWindow.getMaxCropWidth() && top >= 0.0f && bottom <= cropWindow.getMaxCropHeight()) {
                        rect.set(left, top, right, bottom);
                        // The changed rect is written back through setRect, and the overlay is
                        // then invalidated so it redraws.
                        cropWindow.setRect(rect);
                        cropOverlayView.invalidate();
                    }
                }
                return true;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                // While the player is locked, scaling is ignored but the event is still reported
                // as handled.
                if (videoPlayerActivity.unlocked) {
                    videoPlayerActivity.playbackSpeed *= scaleGestureDetector.getScaleFactor();
                    // The value is clamped to the range 0.1 to 6.0: 1.0 at a scale factor of 8
                    // becomes 6.0, and 0.2 at a factor of 0.25 becomes 0.1.
                    videoPlayerActivity.playbackSpeed = Math.max(0.1f, Math.min(videoPlayerActivity.playbackSpeed, 6.0f));
                    // The same clamped value sets both the X and Y scale, so the video view zooms
                    // evenly.
                    videoPlayerActivity.viewHolder.videoView.setScaleX(videoPlayerActivity.playbackSpeed);
                    videoPlayerActivity.viewHolder.videoView.setScaleY(videoPlayerActivity.playbackSpeed);
                }
                return true;
        }
    }

    /**
     * The cropper keeps its window handler in a private field with no public getter, so it is read
     * by reflection.
     */
    public static CropWindowHandler cropWindowOf(CropOverlayView view) {
        try {
            // If the field is absent or cannot be read, the reflective exception surfaces as an
            // IllegalStateException.
            java.lang.reflect.Field field = CropOverlayView.class.getDeclaredField("mCropWindowHandler");
            field.setAccessible(true);
            return (CropWindowHandler) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
