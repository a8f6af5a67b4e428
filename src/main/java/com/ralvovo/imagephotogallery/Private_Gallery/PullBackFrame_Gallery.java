/*
 * A frame layout that hands its touch stream to a ViewDragHelper so its children can be dragged,
 * and keeps the helper's settle animation running frame by frame in computeScroll. The helper is
 * built with a PullBackDragCallback. The Marker6 callback and the pullUp flag are public state
 * held for drag handling and are set through setCallback and setPullUp.
 */
package com.ralvovo.imagephotogallery.Private_Gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import com.ralvovo.imagephotogallery.Marker6;
import com.ralvovo.imagephotogallery.PullBackDragCallback;

public class PullBackFrame_Gallery extends FrameLayout {
    /**
     * Built in the constructor; its callback supplies the capture, clamp and release rules.
     */
    public final ViewDragHelper dragHelper;
    /**
     * May be null until setCallback is called.
     */
    public Marker6 callback;
    /**
     * Minimum fling speed in pixels per second, scaled to the screen density.
     */
    public final int minFlingVelocity;
    public final boolean pullEnabled = true;
    public boolean pullUp = false;

    class PullDragCallback extends ViewDragHelper.Callback {
        PullDragCallback() {
        }

        /**
         * Any child can be captured. Whether a drag starts is left to ViewDragHelper.
         */
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            if (PullBackFrame_Gallery.this.pullUp) {
                return Math.max(-child.getHeight(), Math.min(0, top));
            }
            return Math.max(0, Math.min(top, child.getHeight()));
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int height;
            float fraction;
            if (PullBackFrame_Gallery.this.callback != null) {
                if (PullBackFrame_Gallery.this.pullUp) {
                    height = changedView.getHeight() + top;
                } else {
                    height = top;
                }
                if (PullBackFrame_Gallery.this.pullUp) {
                    fraction = ((float) (-height)) / ((float) changedView.getHeight());
                } else {
                    fraction = ((float) top) / ((float) changedView.getHeight());
                }
                PullBackFrame_Gallery.this.callback.onPull(height, fraction);
            }
        }

        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            if (PullBackFrame_Gallery.this.pullUp) {
                if ((-yVel) <= ((float) PullBackFrame_Gallery.this.minFlingVelocity) && dragHelper.getViewDragState() == 1) {
                    dragHelper.settleCapturedViewAt(0, 0);
                } else {
                    dragHelper.settleCapturedViewAt(0, -releasedChild.getHeight());
                }
            } else if (yVel <= ((float) PullBackFrame_Gallery.this.minFlingVelocity) && dragHelper.getViewDragState() == 1) {
                dragHelper.settleCapturedViewAt(0, 0);
            } else {
                dragHelper.settleCapturedViewAt(0, releasedChild.getHeight());
            }
            PullBackFrame_Gallery.this.postInvalidateOnAnimation();
        }

        public void onViewDragStateChanged(int state) {
            if (state == 0) {
                if (PullBackFrame_Gallery.this.pullUp) {
                    PullBackFrame_Gallery.this.pullUp = false;
                }
                if (PullBackFrame_Gallery.this.callback != null) {
                    PullBackFrame_Gallery.this.callback.onFinishPull();
                }
            }
        }
    }

    public PullBackFrame_Gallery(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A sensitivity of 0.2f scales the touch slop by 1/0.2, so a drag must move five times the
        // usual slop before it is recognized.
        dragHelper = ViewDragHelper.create(this, 0.2f, new PullBackDragCallback(this, 1));
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    public final void computeScroll() {
        // continueSettling returns true while a settle is still moving the view; each true result
        // posts another animation frame, which calls computeScroll again until the settle ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from child views, such as the pager, once it
        // recognizes a drag.
        return pullEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!pullEnabled) {
            return true;
        }
        // Returning true keeps this view receiving the rest of the gesture, so the helper sees
        // every move and the final up event.
        dragHelper.processTouchEvent(ev);
        return true;
    }

    public void setPullUp(boolean pull) {
        this.pullUp = pull;
    }

    public void setCallback(Marker6 callback) {
        this.callback = callback;
    }
}
