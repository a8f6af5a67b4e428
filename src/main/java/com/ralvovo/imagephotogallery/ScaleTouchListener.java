/*
 * Each touch event first updates the frame's drag and scale flags and pan offsets from its action,
 * then goes to the scale detector, and then the pan is clamped and the frame's scale and
 * translation are applied to its first child. The flags, offsets and last-event time are fields of
 * the frame, so the frame and this listener share them.
 */
package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralvovo.imagephotogallery.edit.views.PinchZoomFrame;

/**
 * Touch handling of a PinchZoomFrame: two fingers scale its child through the detector, one finger
 * pans it while it is zoomed in. The pan is kept inside the area the scaled child covers.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final PinchZoomFrame frame;
    public final ScaleGestureDetector detector;

    public ScaleTouchListener(PinchZoomFrame frame, ScaleGestureDetector detector) {
        this.frame = frame;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (frame.scale > 1.0f) {
                    frame.dragging = true;
                    // Stores the touch point minus the current pan, so later moves add the
                    // finger's travel to where the child already sits: with translateX 40 and a
                    // touch at x 100, lastTouchX is 60, and a move to 130 pans to 70.
                    frame.lastTouchX = event.getX() - frame.translateX;
                    frame.lastTouchY = event.getY() - frame.translateY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (frame.dragging && !frame.scaling) {
                    frame.translateX = event.getX() - frame.lastTouchX;
                    frame.translateY = event.getY() - frame.lastTouchY;
                }
                break;
            // A second finger ends panning, so the pinch does not also drag the child.
            case MotionEvent.ACTION_POINTER_DOWN:
                frame.scaling = true;
                frame.dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                frame.scaling = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                frame.dragging = false;
                frame.scaling = false;
                break;
            default:
                break;
        }
        this.detector.onTouchEvent(event);
        frame.lastEventTime = System.currentTimeMillis();
        if (frame.getChildCount() > 0) {
            View child = frame.getChildAt(0);
            if (frame.dragging || frame.scaling) {
                // Keeps the parent from taking over the gesture while the child is being panned or
                // pinched.
                frame.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Half the extra size the scale adds is the pan limit each way: width 400 at scale 1.5
            // gives maxX 100, so translateX stays within -100 to 100. At scale 1 the limit is 0
            // and the pan snaps back to centre.
            float maxX = child.getWidth() * (frame.scale - 1.0f) / 2.0f;
            float maxY = child.getHeight() * (frame.scale - 1.0f) / 2.0f;
            frame.translateX = Math.max(-maxX, Math.min(frame.translateX, maxX));
            frame.translateY = Math.max(-maxY, Math.min(frame.translateY, maxY));
            frame.setChildScale(frame.scale);
            child.setTranslationX(frame.translateX);
            child.setTranslationY(frame.translateY);
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
