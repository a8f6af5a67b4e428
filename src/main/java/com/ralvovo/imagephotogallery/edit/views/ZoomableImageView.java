/*
 * Adds pinch zoom, gesture handling and a snap-back to the minimum scale on top of TouchImageView.
 * The constructor builds its gesture and scale listeners through overridable factory methods and
 * hands them to two detectors. onTouchEvent feeds each event to those detectors, then checks the
 * scale on release. The enable flags default to true, and setScaleEnabled switches double tap
 * along with scaling.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.ralvovo.imagephotogallery.FlingListener;
import com.ralvovo.imagephotogallery.TargetGestureListener;
import com.ralvovo.imagephotogallery.Marker14;
import com.ralvovo.imagephotogallery.ScaleListener;
import com.ralvovo.imagephotogallery.TouchImageView;

public class ZoomableImageView extends TouchImageView {
    public boolean doubleTapEnabled;
    public int pendingIndex;
    public boolean scaleEnabled;
    public boolean scrollEnabled;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public FlingListener flingListener;
    public float doubleTapScale;
    public static final int NO_FLAGS = 0;

    public GestureDetector.OnGestureListener gestureListener;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener;


    public ZoomableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        doubleTapEnabled = true;
        scaleEnabled = true;
        scrollEnabled = true;
        // Listeners come from overridable methods called during construction, so an override runs
        // before any subclass field initialisers.
        gestureListener = getGestureListener();
        scaleListener = getScaleListener();
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        gestureDetector = new GestureDetector(context, gestureListener, null, true);
    }
    @Override
    public final void onDrawableChanged(Drawable drawable) {
        super.onDrawableChanged(drawable);
        // A third of the maximum scale, e.g. a max of 6 gives 2; it is recomputed each time the
        // drawable changes.
        doubleTapScale = getMaxScale() / 3.0f;
    }

    public void setDoubleTapEnabled(boolean z) {
        doubleTapEnabled = z;
    }

    public boolean getDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setScaleEnabled(boolean z) {
        scaleEnabled = z;
        // Turning scaling off also turns double tap off, and turning it on enables double tap
        // again.
        setDoubleTapEnabled(z);
    }

    public void setScrollEnabled(boolean z) {
        scrollEnabled = z;
    }

    public ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
        return new ScaleListener(this);
    }

    public GestureDetector.OnGestureListener getGestureListener() {
        return new TargetGestureListener(this, 3);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        scaleDetector.onTouchEvent(motionEvent);
        // The gesture detector is skipped while a pinch is in progress, so scrolls and taps are
        // not reported mid-pinch.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        switch (motionEvent.getAction() & 255) {
            case 1:
                // Snap back to the minimum scale when released below it
                if (getScale() < getMinScale()) {
                    float minScale = getMinScale();
                    PointF center = getCenter();
                    // Zooms back around the view centre from getCenter rather than around the last
                    // touch point.
                    zoomTo(minScale, center.x, center.y, 500.0f);
                }
                break;
        }

        // Always claiming the event keeps the rest of the gesture coming to this view.
        return true;
    }


    public void setDoubleTapListener(GestureDetector.OnDoubleTapListener doubleTapListener) {
    }

    public void setSingleTapListener(Marker14 listener) {
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

}
