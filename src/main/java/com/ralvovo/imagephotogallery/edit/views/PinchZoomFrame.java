/*
 * A FrameLayout that reads pinch gestures through a ScaleGestureDetector fed by ScaleTouchListener
 * and keeps a zoom factor between 1 and 4. onScale changes only the scale field. The child's scale
 * changes only when setChildScale is called.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.ralvovo.imagephotogallery.ScaleTouchListener;

public class PinchZoomFrame extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final int DEFAULT_MODE = 0;
    public int mode = DEFAULT_MODE + 1;
    public float scale = 1.0f;
    public float lastScaleFactor = 0;
    public float pivotX = 0;
    public float pivotY = 0;
    public float translateX = 0;
    public float translateY = 0;
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    public boolean dragging = false;
    public long lastEventTime = System.currentTimeMillis();
    public boolean scaling = false;

    public PinchZoomFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleGestureDetector detector = new ScaleGestureDetector(context, this);
        setOnTouchListener(new ScaleTouchListener(this, detector));
    }

    public void setChildScale(float scale) {
        this.scale = scale;
        // Child index 0 is the first child; getChildAt returns null when the frame has none.
        this.getChildAt(DEFAULT_MODE).setScaleX(scale);
        this.getChildAt(DEFAULT_MODE).setScaleY(scale);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A step is applied when no step is stored or its sign matches the stored one. Otherwise
        // the stored factor is reset to 0, this step is skipped, and the next one applies.
        // Example: scale 3.5 times factor 1.2 gives 4.2, clamped to 4.0.
        if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            scale *= scaleFactor;
            scale = Math.max(1.0f, Math.min(scale, 4.0f));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0;
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }
}
