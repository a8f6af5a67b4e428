/*
 * Runs one of two delayed steps for a TouchForwarder, chosen by action. Action 0 only stops the
 * source view's parent from intercepting touches. Any other action clears the forwarder's pending
 * callbacks and starts forwarding when the source is enabled, not long-clickable, and
 * onForwardingStarted returns true.
 */
package com.ralvovo.imagephotogallery;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
    public final int action;
    public final TouchForwarder owner;

    public LongPressRunnable(TouchForwarder swipeLayout, int action) {
        this.action = action;
        this.owner = swipeLayout;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ViewParent parent = this.owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            default: {
                TouchForwarder forwarder = this.owner;
                forwarder.clearCallbacks();
                View source = forwarder.sourceView;
                if (source.isEnabled() && !source.isLongClickable() && forwarder.onForwardingStarted()) {
                    // Unlike action 0, this requires the source view to have a parent, because
                    // getParent() is not null-checked here.
                    source.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the source view's own touch handling once forwarding begins
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    source.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // Set last, so forwarding is true only after the cancel event has been
                    // delivered to the source view.
                    forwarder.forwarding = true;
                }
            }
        }
    }
}
