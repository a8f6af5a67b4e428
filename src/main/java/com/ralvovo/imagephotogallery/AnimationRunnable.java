/*
 * Steps one of two animations by one frame, chosen by kind. Kind 0 moves an
 * AbstractGestureTouchHandler along its OverScroller fling and its state animation, then applies
 * the new state. Any other kind moves a GestureImageController's flingTracker forward and copies
 * its value into scaleFactor. When a step made progress, the runnable posts itself again on the
 * view so the next frame runs about 10 ms later. Otherwise it returns without posting, which ends
 * the loop until something posts it again.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;
import android.view.View;
import android.widget.OverScroller;

public final class AnimationRunnable implements Runnable {
    /**
     * Picks the branch in run. 0 casts target to AbstractGestureTouchHandler and every other value
     * casts it to GestureImageController, so a target of the wrong type throws ClassCastException
     * on the first frame.
     */
    public final int kind;
    public final Object target;
    public final View view;

    @Override
    public final void run() {
        int i = this.kind;
        // Set to true only when computeScrollOffset reports that the fling moved this frame.
        boolean z = false;
        // Keep-running flag, 1 by default. It is set to 0 only when nothing is animating and the
        // scroller did not move, or when flingTracker had already finished.
        int i2 = 1;
        Object obj = this.target;
        switch (i) {
            case 0:
                AbstractGestureTouchHandler abstractGestureTouchHandler = (AbstractGestureTouchHandler) obj;
                if (!abstractGestureTouchHandler.scroller.isFinished()) {
                    OverScroller overScroller = abstractGestureTouchHandler.scroller;
                    // The position is read before computeScrollOffset, so the difference is only
                    // this frame's movement. For example, currX 100 before and 112 after adds 12
                    // to the state's x.
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    if (overScroller.computeScrollOffset()) {
                        int currX2 = overScroller.getCurrX() - currX;
                        int currY2 = overScroller.getCurrY() - currY;
                        TransformState transformState = abstractGestureTouchHandler.currentState;
                        float f = transformState.x;
                        float f2 = transformState.y;
                        float f3 = ((float) currX2) + f;
                        float f4 = ((float) currY2) + f2;
                        // With lastIndex at zero or below, the target point is clamped through
                        // restrictPosition into the static tempPoint. Otherwise the unclamped
                        // point is used.
                        if (abstractGestureTouchHandler.settings.lastIndex <= 0) {
                            PointF tempPointF = AbstractGestureTouchHandler.tempPoint;
                            abstractGestureTouchHandler.positionCalculator.restrictPosition(f3, f4, 0.0f, 0.0f, tempPointF);
                            f3 = tempPointF.x;
                            f4 = tempPointF.y;
                        }
                        abstractGestureTouchHandler.currentState.moveTo(f3, f4);
                        // The position did not move any further, so the fling is over
                        if (TransformState.valuesEqual(f, f3) && TransformState.valuesEqual(f2, f4)) {
                            abstractGestureTouchHandler.stopFling();
                        }
                        z = true;
                    }
                    // After the fling's last frame, the handler is told to animate to the state it
                    // came to rest in, and updateState runs.
                    if (overScroller.isFinished()) {
                        abstractGestureTouchHandler.animateTo(abstractGestureTouchHandler.currentState, true);
                        abstractGestureTouchHandler.updateState();
                    }
                } else {
                    z = false;
                }
                // The state animation runs alongside the fling. interpolateTransform writes into
                // currentState the blend of startState and endState at fraction f5, using the
                // pivot and transformed points.
                if (abstractGestureTouchHandler.isAnimating()) {
                    FloatAnimator floatAnimator = abstractGestureTouchHandler.animationState;
                    floatAnimator.update();
                    float f5 = floatAnimator.currentValue;
                    TransformUtils.interpolateTransform(abstractGestureTouchHandler.currentState, abstractGestureTouchHandler.startState, abstractGestureTouchHandler.pivotX, abstractGestureTouchHandler.pivotY, abstractGestureTouchHandler.endState, abstractGestureTouchHandler.transformedX, abstractGestureTouchHandler.transformedY, f5);
                    // If this update finished the animation, the pivot and transformed points are
                    // reset to NaN and updateState runs once.
                    if (!abstractGestureTouchHandler.isAnimating()) {
                        abstractGestureTouchHandler.animateNext = false;
                        abstractGestureTouchHandler.pivotX = Float.NaN;
                        abstractGestureTouchHandler.pivotY = Float.NaN;
                        abstractGestureTouchHandler.transformedX = Float.NaN;
                        abstractGestureTouchHandler.transformedY = Float.NaN;
                        abstractGestureTouchHandler.updateState();
                    }
                } else {
                    // With no state animation, the loop continues only if the scroller moved this
                    // frame.
                    i2 = z ? 1 : 0;
                }
                // applyState runs only on frames where something changed. The bare return skips
                // reposting, so the loop stops.
                if (i2 != 0) {
                    abstractGestureTouchHandler.applyState();
                    break;
                }
                return;
            default:
                GestureImageController gestureImageController = (GestureImageController) obj;
                FloatAnimator floatAnimator2 = gestureImageController.flingTracker;
                if (!floatAnimator2.finished) {
                    floatAnimator2.update();
                    gestureImageController.scaleFactor = gestureImageController.flingTracker.currentValue;
                    // Clearing entered before the decrements makes lastIndex and pendingCount drop
                    // by one only once, on the frame where the tracker finishes.
                    if (gestureImageController.flingTracker.finished && gestureImageController.entered) {
                        gestureImageController.entered = false;
                        AbstractGestureTouchHandler abstractGestureTouchHandler2 = gestureImageController.controller;
                        RenderState renderState = abstractGestureTouchHandler2.settings;
                        renderState.lastIndex--;
                        renderState.pendingCount--;
                        if (abstractGestureTouchHandler2 instanceof ImageTouchHandler) {
                            ImageTouchHandler imageTouchHandler = (ImageTouchHandler) abstractGestureTouchHandler2;
                        }
                        AbstractGestureTouchHandler abstractGestureTouchHandler3 = gestureImageController.controller;
                        abstractGestureTouchHandler3.animateTo(abstractGestureTouchHandler3.currentState, true);
                    }
                } else {
                    // The tracker had already finished when this frame began, so nothing is posted
                    // again.
                    i2 = 0;
                }
                if (i2 == 0) {
                    return;
                }
                break;
        }
        // Schedule the next animation frame
        View view2 = this.view;
        // Removes any copy of this runnable that is still pending, so at most one frame is ever
        // queued.
        view2.removeCallbacks(this);
        view2.postOnAnimationDelayed(this, 10);
    }

    public AnimationRunnable(Object obj, View view, int i) {
        this.kind = i;
        this.target = obj;
        this.view = view;
    }
}
