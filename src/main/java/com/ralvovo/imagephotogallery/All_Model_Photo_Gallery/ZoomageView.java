package com.ralvovo.imagephotogallery.All_Model_Photo_Gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvovo.imagephotogallery.Marker15;
import com.ralvovo.imagephotogallery.TargetGestureListener;

/**
 * Plain stand-in for the zoomable image view of the image viewer: it shows its image and reports
 * taps (TargetGestureListener kind 4 keeps the tap state below and hands single taps to
 * tapListener); pinch zoom and fling are left out.
 */
public class ZoomageView extends AppCompatImageView {
    public static final int NO_FLAGS = 0;

    public Marker15 tapListener;
    public boolean singleTapped;
    public boolean doubleTapped;
    public long lastDoubleTapTime;
    public final GestureDetector gestureDetector;

    public ZoomageView(Context context) {
        this(context, null);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TargetGestureListener listener = new TargetGestureListener(this, 4);
        this.gestureDetector = new GestureDetector(context, listener);
    }

    public final void setOnSingleClickListener(Marker15 listener) {
        this.tapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
