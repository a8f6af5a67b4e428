/*
 * Routes Android tap, scroll, fling and pinch callbacks to one touch handler, checking its
 * RenderState flags before changing its current TransformState. Scrolls and pinches move or zoom
 * the image through that state's matrix, and they can also start a drag-to-exit or pinch-to-exit
 * move tracked in PhotoTransitionHelper. That move reports progress as toPosition, clamped between
 * 0.01 and 1, and finishes with exit2 once toPosition comes back to 1. The handler's flags carry
 * state from one callback to the next: onDown clears touch state, onScaleBegin sets isDragging and
 * onScaleEnd clears it, while isScrolling stays set for the rest of a scroll once it is set.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 手势监听器，将手势事件交给 AbstractGestureTouchHandler 处理
 */
public final class PhotoGestureListener implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Several callbacks cast this to GestureImageHelper, so any other AbstractGestureTouchHandler
     * fails in onDown, onFling, onScroll, onDoubleTapEvent and onScaleBegin.
     */
    public final AbstractGestureTouchHandler target;

    /**
     *
     * @param target AbstractGestureTouchHandler的实现类GestureImageHelper
     */
    public PhotoGestureListener(AbstractGestureTouchHandler target) {
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        AbstractGestureTouchHandler recycler = (GestureImageHelper) this.target;
        // A new touch clears the previous gesture's interception and halts any fling still
        // running, so the finger takes over at once.
        recycler.touchIntercepted = false;
        recycler.stopFling();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event1, float vx, float vy) {
        AbstractGestureTouchHandler recycler = (GestureImageHelper) this.target;
        RenderState state = recycler.settings;
        boolean shouldFling = state.isUnlocked();
        boolean result = false;
        // A fling counts only when the view is unlocked, focused and selected and no animation is
        // running; otherwise it returns false.
        if (shouldFling && state.focused && state.isUnlocked() && state.selected && !recycler.isAnimating()) {
            // While an exit transition is pending the fling is consumed (true is still returned)
            // but no scroller motion starts.
            if (!recycler.motionAnimator.hasPendingTransition()) {
                recycler.stopFling();
                PositionCalculator poc = recycler.positionCalculator;
                TransformState st = recycler.currentState;
                poc.update(st);
                float left = st.x;
                float top = st.y;
                float[] points = PositionCalculator.tmpPoint;
                points[0] = left;
                points[1] = top;
                float rotation = poc.rotation;
                // The current position is turned back into the unrotated frame by rotating by
                // minus the rotation about the pivot, so it can be merged into the bounds
                // rectangle.
                if (rotation != 0.0F) {
                    Matrix matrix = PositionCalculator.tmpMatrix;
                    matrix.setRotate(-rotation, poc.pivotX, poc.pivotY);
                    matrix.mapPoints(points);
                }

                poc.bounds.union(points[0], points[1]);
                // Velocities are cut to 90 percent before clamping, so 2000 px/s becomes 1800; the
                // integer extremes leave the scroller itself without limits.
                recycler.scroller.fling(Math.round(st.x), Math.round(st.y), recycler.clampFlingVelocity(vx * 0.9F),
                        recycler.clampFlingVelocity(0.9F * vy), Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                        Integer.MAX_VALUE);
                AnimationRunnable runnable = recycler.animationRunner;
                View view = runnable.view;
                // Removing before posting keeps a single pending copy of the runnable, which then
                // starts after 10 ms.
                view.removeCallbacks(runnable);
                view.postOnAnimationDelayed(runnable, 10L);
                recycler.updateState();
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        AbstractGestureTouchHandler recycler = this.target;
        RenderState state = recycler.settings;
        // When the view is locked or not expanded the click fires at once; when unlocked and
        // expanded it waits for onSingleTapConfirmed, so a double tap does not also click.
        if (!state.isUnlocked() || !state.expanded) {
            recycler.imageView.performClick();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        AbstractGestureTouchHandler handler = this.target;
        // A long click is forwarded only when the settings enable it.
        if (handler.settings.isLongPressEnabled()) {
            handler.imageView.performLongClick();
        }
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event1, float dx, float dy) {
        AbstractGestureTouchHandler recycler = (GestureImageHelper) this.target;
        RenderState state = recycler.settings;
        boolean result;
        // NaN distances are ignored; the detector reports distance as previous minus current
        // position, so the two values are negated to get the finger's own movement.
        if (state.isUnlocked() && state.focused && !recycler.isAnimating() && !Float.isNaN(dx) && !Float.isNaN(dy)) {
            float shiftX = -dx;
            float shiftY = -dy;
            PhotoTransitionHelper transitionHelper = recycler.motionAnimator;
            boolean entered = transitionHelper.hasEntered;
            AbstractGestureTouchHandler handler = transitionHelper.host;
            // Looks for the start of a drag-to-exit, but only once per gesture: not after
            // hasEntered is set, not while a transition is pending, and only when the helper is
            // ready.
            if (!entered && !transitionHelper.hasPendingTransition() && transitionHelper.isReadyForTransition()) {
                RenderState state2 = handler.settings;
                int pointerId;
                if (state2.isUnlocked()) {
                    pointerId = state2.pointerId;
                } else {
                    // A locked view counts as mode 4, which fails the check below, so no exit can
                    // start.
                    pointerId = 4;
                }
                // isFlinging is set by onScaleBegin, so a pinch in progress blocks drag-to-exit.
                if ((pointerId == 1 || pointerId == 2) && !transitionHelper.isFlinging && !transitionHelper.isDragging) {
                    StateController controller = handler.stateController;
                    ZoomLimits limits = controller.zoomLimits;
                    TransformState state3 = handler.currentState;
                    limits.update(state3);
                    float minZoom = limits.minZoom;
                    if (TransformState.compare(state3.zoom, minZoom) <= 0) {
                        RenderState hostSettings = handler.settings;
                        // The zoom must be at or below the minimum, and lastIndex must be 0 or
                        // less; it is raised below when an exit starts, so the same view cannot
                        // start a second one.
                        if (hostSettings.lastIndex <= 0) {
                            RectF tmpRect = PhotoTransitionHelper.sTempRectF;
                            PositionCalculator helper = controller.boundsCalculator;
                            helper.update(state3);
                            float rotation = helper.rotation;
                            RectF bounds = helper.bounds;
                            if (rotation == 0.0F) {
                                tmpRect.set(bounds);
                            } else {
                                Matrix matrix = PositionCalculator.tmpMatrix;
                                matrix.setRotate(rotation, helper.pivotX, helper.pivotY);
                                matrix.mapRect(tmpRect, bounds);
                            }

                            // Movement is counted only when a downward shift finds y at or past
                            // the rect's bottom or an upward shift finds y at or before its top; a
                            // zero vertical shift always passes.
                            if ((!(shiftY > 0.0F) || !(TransformState.compare(state3.y, tmpRect.bottom) < 0.0F))
                                    && (!(shiftY < 0.0F) || !(TransformState.compare(state3.y, tmpRect.top) > 0.0F))) {
                                transitionHelper.rotationStart += shiftX;
                                float absY = Math.abs(transitionHelper.rotationEnd += shiftY);
                                float threshold = transitionHelper.thresholdPx;
                                // With a threshold of 30, vertical shifts of -10, -12 and -15 add
                                // up to -37, and once that total exceeds 30 the exit begins. If
                                // the horizontal total crosses the threshold first, hasEntered is
                                // set and blocks any exit for the rest of the gesture.
                                if (absY > threshold) {
                                    transitionHelper.enterPending = true;
                                    // Keeps the y value at which the exit began, the point that
                                    // counts as position 1.
                                    transitionHelper.exitTranslateX = state3.y;
                                    hostSettings.lastIndex++;
                                    if (handler instanceof GestureImageHelper) {
                                        GestureImageHelper imageHelper = (GestureImageHelper) handler;
                                    }
                                } else if (Math.abs(transitionHelper.rotationStart) > threshold) {
                                    transitionHelper.hasEntered = true;
                                }
                            }
                        }
                    }
                }
            }

            boolean handled;
            if (transitionHelper.enterPending) {
                if (transitionHelper.translationStart == 0.0F) {
                    // The first shift fixes the exit direction as +1 or -1.
                    transitionHelper.translationStart = Math.signum(shiftY);
                }

                float parallax;
                // Moving further in that direction while toPosition is below 0.75 slows the image,
                // so at 0.6 each shift is scaled by 0.8.
                if (transitionHelper.toPosition < 0.75F && Math.signum(shiftY) == transitionHelper.translationStart) {
                    parallax = transitionHelper.toPosition / 0.75F * shiftY;
                } else {
                    parallax = shiftY;
                }

                float halfDimension = transitionHelper.translationStart * 0.5F;
                RenderState areaSettings = handler.settings;
                boolean visible = areaSettings.visible;
                float dimension = halfDimension * Math.max(visible ? areaSettings.areaWidth : areaSettings.width,
                        visible ? areaSettings.areaHeight : areaSettings.height);
                TransformState hostState = handler.currentState;
                float position = transitionHelper.toPosition =
                        1.0F - (hostState.y + parallax - transitionHelper.exitTranslateX) / dimension;
                Matrix matrix = TransformUtils.matrix;
                // Once the image is back at or past its start, y is snapped to the start and the
                // exit ends; otherwise only the vertical shift is applied.
                if ((transitionHelper.toPosition = Math.max(0.01F, Math.min(position, 1.0F))) == 1.0F) {
                    hostState.translateTo(hostState.x, transitionHelper.exitTranslateX);
                } else {
                    Matrix stateMatrix = hostState.matrix;
                    TransformState.checkValid(0.0F);
                    TransformState.checkValid(parallax);
                    stateMatrix.postTranslate(0.0F, parallax);
                    hostState.updateFromMatrix(false, false);
                }

                transitionHelper.applyPosition();
                if (transitionHelper.toPosition == 1.0F) {
                    transitionHelper.exit2();
                }

                handled = true;
            } else {
                // With no exit under way, a pending transition still consumes the scroll.
                handled = transitionHelper.hasPendingTransition();
            }

            if (handled) {
                result = true;
            } else {
                if (!recycler.isScrolling) {
                    float absX = Math.abs(event1.getX() - event.getX());
                    float slop = recycler.touchSlop;
                    boolean scrolling;
                    // Scrolling begins only after the total movement since the down event passes
                    // touchSlop on either axis. With a slop of 8, a 5-pixel move does nothing, and
                    // the event that crosses the slop returns false without moving the image.
                    if (!(absX > slop) && !(Math.abs(event1.getY() - event.getY()) > slop)) {
                        scrolling = false;
                    } else {
                        scrolling = true;
                    }
                    recycler.isScrolling = scrolling;
                    if (scrolling) {
                        return false;
                    }
                }

                // Once isScrolling is set, each later event moves the image by its shift and sets
                // pendingRotation.
                if (recycler.isScrolling) {
                    TransformState trgt = recycler.currentState;
                    Matrix stateMatrix = trgt.matrix;
                    TransformState.checkValid(shiftX);
                    TransformState.checkValid(shiftY);
                    stateMatrix.postTranslate(shiftX, shiftY);
                    trgt.updateFromMatrix(false, false);
                    recycler.pendingRotation = true;
                }

                result = recycler.isScrolling;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        AbstractGestureTouchHandler handler = target;
        RenderState state = handler.settings;
        // Handles the expanded, unlocked case that onSingleTapUp leaves alone, running only once
        // the detector rules out a second tap.
        if (state.isUnlocked() && state.expanded) {
            handler.imageView.performClick();
        }
        return false;
    }

    /**
     * 双击的第二次触摸回调
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        AbstractGestureTouchHandler recycler = (GestureImageHelper) target;
        RenderState renderState = recycler.settings;
        if (renderState.isUnlocked() && renderState.expanded) {
            int actionMasked = event.getActionMasked();
            // Action 1 is ACTION_UP, so the zoom happens when the second tap lifts, and not while
            // a pinch is active.
            if (actionMasked == 1 && !recycler.isDragging) {
                float x = event.getX();
                float y = event.getY();
                StateController controller = recycler.stateController;
                ZoomLimits limits = controller.zoomLimits;
                TransformState state2 = recycler.currentState;
                limits.update(state2);
                float minZoom = limits.fitZoom;
                float zoomScale = controller.zoomSettings.doubleTapZoom;
                // A double-tap zoom of zero or less falls back to the maximum zoom.
                if (!(zoomScale > 0.0F)) {
                    zoomScale = limits.maxZoom;
                }

                float midZoom = (minZoom + zoomScale) * 0.5F;
                // Toggles around the midpoint: with a fit of 1 and a target of 3, a zoom of 1.5
                // goes to 3 and a zoom of 2.5 goes back to 1.
                float targetZoom = state2.zoom < midZoom ? zoomScale : minZoom;
                // The zoom is made on a copy about the tap point, so the current state changes
                // only through the animation.
                TransformState endState = new TransformState();
                endState.set(state2);
                endState.zoomTo(targetZoom, x, y);
                recycler.animateTo(endState, true);
                return true;
            }
        }
        return false;
    }

    /**
     * 双击的第一次触摸回调
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        AbstractGestureTouchHandler target = this.target;
        RenderState settings = target.settings;
        boolean result = false;
        if (settings.isUnlocked() && settings.active && !target.isAnimating()) {
            float scaleFactor = detector.getScaleFactor();
            // Events with a NaN factor or focus are ignored and return false.
            if (!Float.isNaN(scaleFactor) && !Float.isNaN(detector.getFocusX()) && !Float.isNaN(detector.getFocusY())) {
                PhotoTransitionHelper transitionHelper = target.motionAnimator;
                AbstractGestureTouchHandler host = transitionHelper.host;
                RenderState state = host.settings;
                int pointerId;
                if (state.isUnlocked()) {
                    pointerId = state.pointerId;
                } else {
                    pointerId = 4;
                }
                // Only modes 1 and 3 allow pinch-to-exit, and only while the image sits at its
                // minimum zoom; any other case sets isAnimatingOut, which blocks the exit until
                // onScaleEnd clears it.
                if ((pointerId == 1 || pointerId == 3) && !transitionHelper.isDragging) {
                    TransformState state2 = host.currentState;
                    ZoomLimits limits = host.stateController.zoomLimits;
                    limits.update(state2);
                    float minZoom = limits.minZoom;
                    if (TransformState.compare(state2.zoom, minZoom) > 0) {
                        transitionHelper.isAnimatingOut = true;
                    }
                } else {
                    transitionHelper.isAnimatingOut = true;
                }

                TransformState hostState = host.currentState;
                // The accumulator is multiplied only when the earlier checks pass and the pinch
                // closes, so three steps of 0.9 take an accumulator of 1 to 0.729, which is below
                // 0.75 and starts the exit.
                if (!transitionHelper.isAnimatingOut && !transitionHelper.hasPendingTransition()
                        && transitionHelper.isReadyForTransition() && scaleFactor < 1.0F
                        && (transitionHelper.scaleAccumulator *= scaleFactor) < 0.75F) {
                    transitionHelper.exitPending = true;
                    // Stores the zoom at which the exit began, the zoom that counts as position 1.
                    transitionHelper.exitTranslateY = hostState.zoom;
                    host.settings.lastIndex++;
                    if (host instanceof GestureImageHelper) {
                        GestureImageHelper imageHelper = (GestureImageHelper) host;
                    }
                }

                boolean handled;
                if (transitionHelper.exitPending) {
                    float position = transitionHelper.toPosition =
                            hostState.zoom * scaleFactor / transitionHelper.exitTranslateY;
                    Matrix matrix = TransformUtils.matrix;
                    transitionHelper.toPosition = Math.max(0.01F, Math.min(position, 1.0F));
                    Point pivot = PhotoTransitionHelper.tmpPoint;
                    ViewportUtils.computePivot(host.settings, pivot);
                    if (transitionHelper.toPosition == 1.0F) {
                        // At position 1 the zoom returns to its starting value about the viewport
                        // pivot; otherwise a factor that RangeMath.interpolate derives from
                        // scaleFactor is applied about that pivot.
                        hostState.zoomTo(transitionHelper.exitTranslateY, pivot.x, pivot.y);
                    } else {
                        float scale = RangeMath.interpolate(scaleFactor, 1.0F, 0.75F, 1.0F);
                        float pivotX = pivot.x;
                        float pivotY = pivot.y;
                        TransformState.checkValid(scale);
                        Matrix stateMatrix = hostState.matrix;
                        TransformState.checkValid(pivotX);
                        TransformState.checkValid(pivotY);
                        stateMatrix.postScale(scale, scale, pivotX, pivotY);
                        hostState.updateFromMatrix(true, false);
                    }

                    transitionHelper.applyPosition();
                    if (transitionHelper.toPosition == 1.0F) {
                        transitionHelper.exit2();
                        handled = true;
                    } else {
                        handled = transitionHelper.hasPendingTransition();
                    }
                } else {
                    handled = transitionHelper.hasPendingTransition();
                }

                // Without an exit, this is a normal pinch zoom about the detector focus, which is
                // also kept as the handler's pivot.
                if (!handled) {
                    target.pivotX = detector.getFocusX();
                    float focusY = detector.getFocusY();
                    target.pivotY = focusY;
                    float focusX = target.pivotX;
                    TransformState trgt = target.currentState;
                    TransformState.checkValid(scaleFactor);
                    Matrix stateMatrix = trgt.matrix;
                    TransformState.checkValid(focusX);
                    TransformState.checkValid(focusY);
                    stateMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                    trgt.updateFromMatrix(true, false);
                    target.pendingRotation = true;
                }

                // Every valid event returns true, so the detector measures each factor against the
                // previous event, which the multiplying accumulator relies on.
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        AbstractGestureTouchHandler handler = (GestureImageHelper) this.target;
        RenderState state = handler.settings;
        // A false return makes the detector ignore the whole pinch; a true one marks a scale in
        // progress for the handler and blocks drag-to-exit in onScroll.
        boolean temp = state.isUnlocked() && state.active;
        handler.isDragging = temp;
        if (temp) {
            handler.motionAnimator.isFlinging = true;
        }

        return temp;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        AbstractGestureTouchHandler recycler = this.target;
        // Flags are reset only for a pinch that onScaleBegin accepted, and a pinch-to-exit still
        // pending is finished.
        if (recycler.isDragging) {
            PhotoTransitionHelper transitionHelper = recycler.motionAnimator;
            transitionHelper.isFlinging = false;
            transitionHelper.isAnimatingOut = false;
            if (transitionHelper.exitPending) {
                transitionHelper.exit2();
            }
        }

        recycler.isDragging = false;
        // Set on every scale end, whether or not the pinch was accepted.
        recycler.pendingSettle = true;
    }
}
