/*
 * Tap handling for a PhotoView attacher. A double tap steps the zoom through min, mid and max
 * around the tap point. A single tap calls the attacher's click listener, stops any fling, then
 * reports whether the tap fell inside the displayed image.
 */
package com.ralvovo.imagephotogallery;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ZoomGestureListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public ZoomGestureListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        PhotoViewAttacher attacher = this.attacher;
        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();
            // Zoom cycle: below minScale or at maxScale goes to minScale, from midScale up goes
            // to maxScale, anything between goes to midScale.
            if (scale < attacher.minScale || scale >= attacher.maxScale) {
                attacher.setScale(attacher.minScale, x, y, true);
            } else if (scale < attacher.minScale || scale >= attacher.midScale) {
                attacher.setScale(attacher.maxScale, x, y, true);
            } else {
                attacher.setScale(attacher.midScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the intermediate double-tap events unhandled here.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        PhotoViewAttacher attacher = this.attacher;
        View.OnClickListener listener = attacher.onClickListener;
        if (listener != null) {
            listener.onClick(attacher.imageView);
        }
        // The fling is stopped before the display matrix is read.
        attacher.stopFling();
        Matrix matrix = attacher.getDisplayMatrix();
        Drawable d = attacher.imageView.getDrawable();
        RectF displayRect = null;
        // With no drawable there is no rect, so the tap returns false even though the click
        // listener already ran.
        if (d != null) {
            displayRect = attacher.displayRect;
            displayRect.set(0.0f, 0.0f, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Maps the drawable's intrinsic bounds through the display matrix into view
            // coordinates, so the rect matches what is on screen.
            matrix.mapRect(displayRect);
        }
        float x = ev.getX();
        float y = ev.getY();
        // True only when the tap lies inside the shown image.
        if (displayRect != null && displayRect.contains(x, y)) {
            displayRect.width();
            displayRect.height();
            return true;
        }
        return false;
    }
}
