/*
 * Turns horizontal or vertical flings into focus moves on the host's focus owner. Every callback
 * that has a result returns true, so the detector treats each gesture as handled.
 */
package com.ralvovo.imagephotogallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final GestureHandler host;

    public SwipeGestureListener(GestureHandler host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // While the host reports a pending fling, the fling is consumed without moving focus.
        if (this.host.pendingFling) {
            return true;
        } else {
            // A tapCount of 1 reacts only to flings that are mostly horizontal, and 2 only to
            // flings that are mostly vertical. A positive velocity on the dominant axis moves
            // focus with 1 and a negative one with 2. When both axes have equal speed, focus does
            // not move.
            if (MotionAxis.valuesEqual(this.host.tapCount, 1)) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusController) this.host.listener.container.getFocusOwner()).moveFocus(velocityX > 0.0F ? 1 : 2, false);
                }
            } else if (MotionAxis.valuesEqual(this.host.tapCount, 2) && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusController) this.host.listener.container.getFocusOwner()).moveFocus(velocityY > 0.0F ? 1 : 2, false);
            }
            return true;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float e3, float e4) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }
}
