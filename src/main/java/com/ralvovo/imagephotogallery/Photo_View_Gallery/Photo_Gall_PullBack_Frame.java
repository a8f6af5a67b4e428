/*
 * FrameLayout that hands its touch stream to a ViewDragHelper, so its children can be dragged and
 * settled under the rules of PullBackDragCallback. Interception and touch handling both go to the
 * helper, and computeScroll keeps frames coming while a released child settles.
 */
package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import com.ralvovo.imagephotogallery.PullBackCallback;
import com.ralvovo.imagephotogallery.PullBackDragCallback;


public class Photo_Gall_PullBack_Frame extends FrameLayout {
    public final boolean dragEnabled;
    public boolean isPullUp;
    public PullBackCallback callBack;
    public final ViewDragHelper dragHelper;
    public final int minFlingVelocity;
    public Photo_Gall_PullBack_Frame(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.dragEnabled = true;
        this.isPullUp = false;
        // Sensitivity 0.2 makes the helper's touch slop five times the default, so a drag starts
        // only after a longer movement.
        this.dragHelper = ViewDragHelper.create(this, 0.2F, new PullBackDragCallback(this, 0));
        this.minFlingVelocity = ViewConfiguration.get(ctx).getScaledMinimumFlingVelocity();
    }

    @Override
    public final void computeScroll() {
        // While the helper is still moving a view toward its target, another frame is requested so
        // that this method runs again.
        if (this.dragHelper.continueSettling(true)) {
            this.postInvalidateOnAnimation();
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.dragEnabled ? this.dragHelper.shouldInterceptTouchEvent(event) : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.dragEnabled) {
            return true;
        } else {
            this.dragHelper.processTouchEvent(event);
            // Returning true keeps later events of the gesture coming to this view, so the helper
            // sees the whole drag.
            return true;
        }
    }

    public void setCall_back(PullBackCallback callBack) {
        this.callBack = callBack;
    }

    public void setIs_pull_up(boolean pullUp) {
        this.isPullUp = pullUp;
    }
}
