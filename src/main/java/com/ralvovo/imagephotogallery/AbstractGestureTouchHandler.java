/*
 * Handles touches for a GestureImageView by keeping the image transform in currentState and
 * animating it back into bounds when a gesture ends. onTouch offsets each event by the view
 * padding and feeds it to a gesture detector, a scale detector and inline two-finger rotation
 * tracking, which rotates currentState's matrix directly. After the detectors run, onTouch
 * consumes the stateChanged, pendingSettle and pendingRotation flags: it clamps the state through
 * StateController, pushes it to the registered listeners with applyState, and may start animateTo.
 * animateTo records start and end states and posts AnimationRunnable on the view. updateState
 * folds the animation, the OverScroller and the user-activity flags into one GestureState2.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;

public abstract class AbstractGestureTouchHandler implements View.OnTouchListener {

    /**
     * Scratch objects shared by every instance; each use overwrites them, so a value read from one
     * holds only until the next use.
     */
    public static final PointF tmpPointF = new PointF();
    public static final Point tmpPoint = new Point();
    public static final RectF tmpRectF = new RectF();
    public static final float[] tmpFloats = new float[2];

    /**
     * Set up once in the constructor; later code reads timestamp as the animation duration and
     * combines isGesturesEnabled with focused, active or dirty to decide which gestures are taken.
     */
    public final RenderState settings;
    public final GestureImageView imageView;
    /**
     * Raw list iterated as UpdateListener; kind 0 targets a GestureImageView whose image matrix is
     * set, and in applyState any other kind targets a MatrixSyncListener.
     */
    public final ArrayList updateListeners = new ArrayList<>();

    public final AnimationRunnable animationRunner;
    /**
     * Progress runs from 0 to 1 over settings.timestamp; its finished flag alone decides
     * isAnimating.
     */
    public final FloatAnimator animationState;

    public final int touchSlop, minFlingVelocity, maxFlingVelocity;
    public final GestureDetector gestureDetector;
    public final ScaleDetector scaleDetector;
    public final RotationDetector rotationDetector;
    public final PhotoTransitionHelper motionAnimator;
    public final OverScroller scroller;

    public final PositionCalculator positionCalculator;
    public final StateController stateController;

    /**
     * NaN means no pivot is set; animateTo then falls back to the view centre.
     */
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    /**
     * The pivot mapped into the end state of the current animation.
     */
    public float transformedX = Float.NaN;
    public float transformedY = Float.NaN;
    public GestureState2 state = GestureState2.NONE;

    // Animation
    public boolean animateNext;
    /**
     * startState and endState are the animation endpoints and currentState is the live transform.
     * settledState is the copy last pushed by applyState, and onTouch compares it with
     * currentState to detect unpushed changes.
     */
    public final FloatMath startState = new FloatMath();
    public final FloatMath endState = new FloatMath();
    public final FloatMath currentState = new FloatMath();
    public final FloatMath settledState = new FloatMath();

    // Detector
    public boolean touchIntercepted, isScrolling, isDragging, isFlinging;
    /**
     * Set by the rotation code or other callers, then read and cleared in onTouch after the
     * detectors have run.
     */
    public boolean stateChanged, pendingSettle, pendingRotation;


    public AbstractGestureTouchHandler(GestureImageView view) {

        final Context context = view.getContext();

        imageView = view;
        // Concrete defaults: timestamp 200 becomes the animation duration, and dirty starts false,
        // so rotation is not accepted while it stays false.
        settings = new RenderState();
        settings.offsetX = 0.0f;
        settings.scale = 2.0f;
        settings.offsetY = -1.0f;
        settings.width = 2.0f;
        settings.pressed = false;
        settings.color = 17;
        settings.maxCount = 3;
        settings.depth = 1;
        settings.focused = true;
        settings.selected = true;
        settings.active = true;
        settings.dirty = false;
        settings.enabled = false;
        settings.expanded = true;
        settings.pointerId = 1;
        settings.timestamp = 200;
        stateController = new StateController(settings);
        animationRunner = new AnimationRunnable(this, view, 0);

        // Gesture and move detectors
        final PhotoGestureListener listener = new PhotoGestureListener(this);
        gestureDetector = new GestureDetector(context, listener);
        scaleDetector = new ScaleDetector(context, listener);

        // Feed a cancel event so the scale detector starts from a reset state
        final long time = System.currentTimeMillis();
        // A synthetic cancel at 0,0 with matching down and event times; it is recycled right after
        // use.
        final MotionEvent fakeEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        scaleDetector.onTouchEvent(fakeEvent);
        fakeEvent.recycle();

        rotationDetector = new RotationDetector(listener);

        motionAnimator = new PhotoTransitionHelper(imageView, this);
        scroller = new OverScroller(context);
        animationState = new FloatAnimator();
        positionCalculator = new PositionCalculator(settings);

        // Values are scaled for the screen density; clampFlingVelocity uses the two fling limits.
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }


    /**
     * Returns false for a null target or when the target equals currentState; otherwise it starts
     * an animation and returns true.
     */
    public final boolean animateTo(final FloatMath newState, final boolean keepInBounds) {
        boolean result;
        FloatMath settled = null;

        if (newState == null) {
            result = false;
        } else {
            if (isAnimating()) {
                // Stop the running animation first
                animationState.finished = true;
                animateNext = false;
                // Clearing the pivot makes the code below recompute it from the view centre.
                pivotX = pivotY = transformedX = transformedY = Float.NaN;

                updateState();
            }

            // Stopping the scroller keeps updateState from reporting an old fling as ANIMATION.
            stopFling();

            if (Float.isNaN(pivotX) || Float.isNaN(pivotY)) {
                final Point center = tmpPoint;
                SettingsUtils.computeCenter(settings, center);
                pivotX = center.x;
                pivotY = center.y;
            }

            // Restrict the target state to the allowed bounds if requested
            if (keepInBounds) {
                // The scratch state is shared, so a changed result is copied into a new FloatMath
                // before anything else can reuse it.
                FloatMath restricted = StateController.tmpState;
                restricted.set(newState);
                // A true result makes the restricted copy the target; otherwise the unmodified
                // newState is used.
                if (stateController.restrictBounds(restricted, settledState, pivotX, pivotY, false, false, true)) {
                    settled = new FloatMath();
                    settled.set(restricted);
                }
            }

            if (settled == null) {
                settled = newState;
            }

            // Only animate when the target differs from the current state
            result = !settled.equals(currentState);

            if (result) {
                // onTouch reads this on UP or CANCEL and skips its own bounds animation when it is
                // true.
                animateNext = keepInBounds;

                startState.set(currentState);
                endState.set(settled);

                // Map the pivot point from the start state into the end state

                float[] src = tmpFloats;
                src[0] = pivotX;
                src[1] = pivotY;

                Matrix zoomMatrix = TransformUtils.matrix;
                startState.toMatrix(zoomMatrix);
                Matrix tempMatrix = TransformUtils.tempMatrix;
                zoomMatrix.invert(tempMatrix);
                tempMatrix.mapPoints(src);

                // Reuses the same Matrix, so the start transform is overwritten at this point.
                zoomMatrix.set(endState.matrix);
                zoomMatrix.mapPoints(src);

                transformedX = src[0];
                transformedY = src[1];

                // Preparing animation state
                animationState.duration = settings.timestamp;
                animationState.finished = false;
                animationState.startTime = SystemClock.elapsedRealtime();
                animationState.from = 0f;
                animationState.to = 1f;
                animationState.value = 0f;

                // Starting animation
                View view = animationRunner.view;
                // Removing first keeps at most one queued runner; the next frame is posted about
                // 10 ms later.
                view.removeCallbacks(animationRunner);
                view.postOnAnimationDelayed(animationRunner, 10L);

                // Runs after finished is cleared, so the state becomes ANIMATION.
                updateState();
            }
        }

        return result;
    }


    public final boolean isAnimating() {
        return !animationState.finished;
    }


    /**
     * Velocities below the minimum become 0 and those at or above the maximum are clamped with
     * their sign kept; with limits 50 and 8000, 30 gives 0, -9000 gives -8000 and 1234.6 gives
     * 1235.
     */
    public final int clampFlingVelocity(float velocity) {
        int result;

        if (Math.abs(velocity) < minFlingVelocity) {
            result = 0;
        } else if (Math.abs(velocity) >= maxFlingVelocity) {
            result = (int) Math.signum(velocity) * maxFlingVelocity;
        } else {
            result = Math.round(velocity);
        }

        return result;
    }


    /**
     * Completes any pending transition at position 1, sets the matrix on kind-0 views, then calls
     * applyState, which sets those matrices again and also updates the other listener kinds.
     */
    public final void updateImageMatrix() {
        // Finish a pending transition at its end position
        if (motionAnimator.hasPendingTransition()) {
            motionAnimator.position = 1f;
            motionAnimator.applyPosition();
            motionAnimator.stopTransition();
        }

        for (UpdateListener listener : (ArrayList<UpdateListener>) updateListeners) {
            switch (listener.kind) {
                case 0: {
                    GestureImageView view = (GestureImageView) listener.target;
                    Matrix matrix = view.OooOOo0;
                    currentState.toMatrix(matrix);
                    view.setImageMatrix(matrix);
                    break;
                }
                default:
                    break;
            }
        }

        applyState();
    }


    /**
     * Copies currentState into settledState first, so later equality checks in onTouch see nothing
     * left to push.
     */
    public final void applyState() {
        settledState.set(currentState);

        for (UpdateListener listener : (ArrayList<UpdateListener>) updateListeners) {
            switch (listener.kind) {
                case 0: {
                    GestureImageView view = (GestureImageView) listener.target;
                    Matrix matrix = view.OooOOo0;
                    currentState.toMatrix(matrix);
                    view.setImageMatrix(matrix);
                    break;
                }
                default: {
                    MatrixSyncListener sync = (MatrixSyncListener) listener.target;
                    // Both items of the sync pair are passed to the same updater.
                    sync.host.updater.update(sync.first);
                    sync.host.updater.update(sync.second);
                    break;
                }
            }
        }
    }


    /**
     * ANIMATION while the animator or scroller is running; otherwise USER if scrolling, dragging
     * or flinging is flagged, and NONE if not. isFlinging is also set when a rotation is accepted.
     */
    public final void updateState() {
        GestureState2 newState;

        if (!isAnimating() && scroller.isFinished()) {
            newState = isScrolling || isDragging || isFlinging ? GestureState2.USER : GestureState2.NONE;
        } else {
            newState = GestureState2.ANIMATION;
        }

        if (state != newState) {
            state = newState;
        }
    }


    /**
     * Stops any animation and fling and forces the controller to update. It then uses
     * updateImageMatrix when currentState is inside bounds and only applyState when it is not.
     */
    public final void resetState() {
        if (isAnimating()) {
            // Stop the running animation first
            animationState.finished = true;
            animateNext = false;
            pivotX = pivotY = transformedX = transformedY = Float.NaN;

            updateState();
        }

        stopFling();

        stateController.forceUpdate = true;

        if (stateController.isInsideBounds(currentState)) {
            updateImageMatrix();
        } else {
            applyState();
        }
    }


    public final void stopFling() {
        final OverScroller scroller = this.scroller;
        // Only calls updateState when a fling was actually running.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            updateState();
        }
    }


    @Override
    public boolean onTouch(final View targetView, final MotionEvent event) {
        // The cast requires the concrete handler to be a GestureImageHelper.
        AbstractGestureTouchHandler handler = (GestureImageHelper) this;

        // Adjusting event's position according to view paddings
        MotionEvent adjusted = MotionEvent.obtain(event);
        // The copy carries the padding offset so the caller's event keeps its coordinates; the
        // copy is recycled before every return.
        adjusted.offsetLocation(-targetView.getPaddingLeft(), -targetView.getPaddingTop());

        GestureDetector detector = handler.gestureDetector;
        // Long-press detection follows the view's long-clickable flag on each event.
        detector.setIsLongpressEnabled(targetView.isLongClickable());
        detector.onTouchEvent(adjusted);
        handler.scaleDetector.onTouchEvent(adjusted);

        // Rotation tracking
        RotationDetector rotation = handler.rotationDetector;
        int actionMasked = adjusted.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP
                || actionMasked == MotionEvent.ACTION_CANCEL) {
            // A new gesture, a lifted last finger or a cancel resets all rotation tracking.
            rotation.cancel();
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Needs two pointers; once a rotation has started but was not accepted, further moves
            // are ignored until it is cancelled.
            if (adjusted.getPointerCount() >= 2 && (!rotation.inProgress || rotation.accepted)) {
                // Angle in degrees of the line from pointer 0 to pointer 1; pointers at (0, 0) and
                // (10, 10) give 45.
                rotation.currentAngle = (float) Math.toDegrees(Math.atan2(adjusted.getY(1) - adjusted.getY(0),
                        adjusted.getX(1) - adjusted.getX(0)));
                rotation.focusX = (adjusted.getX(0) + adjusted.getX(1)) * 0.5F;
                rotation.focusY = (adjusted.getY(0) + adjusted.getY(1)) * 0.5F;
                boolean wasInProgress = rotation.inProgress;
                AbstractGestureTouchHandler owner = rotation.listener.handler;
                // A rotation starts only after the angle moves at least 5 degrees from where the
                // second finger landed; an initial angle of 30 and a current angle of 36 start it.
                if (!wasInProgress && !(Math.abs(rotation.initialAngle - rotation.currentAngle) < 5.0F)) {
                    rotation.inProgress = true;
                    AbstractGestureTouchHandler starter = (GestureImageHelper) owner;
                    RenderState starterSettings = starter.settings;
                    // Acceptance needs gestures enabled and dirty set; the result is also stored
                    // in isFlinging, so updateState reports USER during an accepted rotation.
                    boolean accepted = starterSettings.isGesturesEnabled() && starterSettings.dirty;
                    starter.isFlinging = accepted;
                    if (accepted) {
                        starter.motionAnimator.rotationStarted = true;
                    }
                    rotation.accepted = accepted;
                }
                // On the move that starts the rotation, no rotation is applied; only prevAngle is
                // set, in the else branch below.
                if (wasInProgress) {
                    if (rotation.inProgress && rotation.accepted) {
                        RenderState ownerSettings = owner.settings;
                        // While gestures are off or an animation runs, prevAngle is not advanced,
                        // so the skipped angle is applied on a later move. During a pending
                        // transition, prevAngle advances but nothing is rotated.
                        if (ownerSettings.isGesturesEnabled() && ownerSettings.dirty && !owner.isAnimating()) {
                            if (!owner.motionAnimator.hasPendingTransition()) {
                                float focusX = rotation.focusX;
                                owner.pivotX = focusX;
                                float focusY = rotation.focusY;
                                owner.pivotY = focusY;
                                // The change since the last applied move, applied about the finger
                                // midpoint; going from 40 to 43 degrees rotates by 3.
                                float delta = rotation.currentAngle - rotation.prevAngle;
                                FloatMath ownerState = owner.currentState;
                                Matrix matrix = ownerState.matrix;
                                FloatMath.checkValue(delta);
                                FloatMath.checkValue(focusX);
                                FloatMath.checkValue(focusY);
                                matrix.postRotate(delta, focusX, focusY);
                                ownerState.updateFromMatrix(false, true);
                                owner.stateChanged = true;
                            }
                            rotation.prevAngle = rotation.currentAngle;
                        }
                    }
                } else {
                    rotation.prevAngle = rotation.currentAngle;
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // The second finger landing fixes the baseline used for the 5-degree start threshold.
            if (adjusted.getPointerCount() == 2) {
                float angle = (float) Math.toDegrees(Math.atan2(adjusted.getY(1) - adjusted.getY(0),
                        adjusted.getX(1) - adjusted.getX(0)));
                rotation.currentAngle = angle;
                rotation.prevAngle = angle;
                rotation.initialAngle = angle;
            }
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP && adjusted.getPointerCount() == 2) {
            // Going from two pointers to one ends the rotation.
            rotation.cancel();
        }

        handler.updateState();

        PhotoTransitionHelper transition = handler.motionAnimator;
        FloatMath current = handler.currentState;
        FloatMath settled = handler.settledState;
        // current and settled alias the handler's fields, so any change is pushed while a
        // transition is pending.
        if (transition.hasPendingTransition() && !current.equals(settled)) {
            handler.applyState();
        }

        if (handler.stateChanged) {
            handler.stateChanged = false;
            // Clamps currentState in place around the last pivot, then pushes it only if it now
            // differs from what was last applied.
            handler.stateController.restrictBounds(handler.currentState, handler.settledState,
                    handler.pivotX, handler.pivotY, true, true, false);
            if (!current.equals(settled)) {
                handler.applyState();
            }
        }

        StateController controller = handler.stateController;
        if (handler.pendingSettle || handler.pendingRotation) {
            handler.pendingSettle = false;
            handler.pendingRotation = false;
            if (!transition.hasPendingTransition()) {
                FloatMath restricted = StateController.tmpState;
                restricted.set(current);
                FloatMath target;
                // When restrictBounds reports no change, the target is null and animateTo does
                // nothing.
                if (controller.restrictBounds(restricted, handler.settledState, handler.pivotX, handler.pivotY,
                        true, false, true)) {
                    target = new FloatMath();
                    target.set(restricted);
                } else {
                    target = null;
                }
                handler.animateTo(target, false);
            }
        }

        if (adjusted.getActionMasked() == MotionEvent.ACTION_UP
                || adjusted.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            handler.isScrolling = false;
            handler.isDragging = false;
            handler.isFlinging = false;
            transition.stopTransition();
            // The bounds animation is skipped while a fling runs or when the last animateTo
            // already kept the target in bounds.
            if (handler.scroller.isFinished() && !handler.animateNext) {
                handler.animateTo(current, true);
            }
            handler.updateState();
        }

        // Once touchIntercepted is true this block is skipped and the parent stays blocked.
        if (!handler.touchIntercepted) {
            if (!transition.hasPendingTransition()) {
                int action = adjusted.getActionMasked();
                RenderState handlerSettings = handler.settings;
                // For actions other than DOWN and MOVE, the touch is claimed only on POINTER_DOWN
                // with gestures enabled and either active or dirty set.
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_POINTER_DOWN
                            || (!handlerSettings.isGesturesEnabled() || !handlerSettings.active)
                            && (!handlerSettings.isGesturesEnabled() || !handlerSettings.dirty)) {
                        adjusted.recycle();
                        return settings.isDrawable();
                    }
                } else {
                    // For DOWN and MOVE, the position rectangle is rotated by the state's angle,
                    // and the touch is claimed only with gestures enabled, focused set, and either
                    // a non-empty pan range or a positive overscrollAmount.
                    RectF bounds = tmpRectF;
                    PositionCalculator calculator = controller.positionCalculator;
                    calculator.update(current);
                    float angle = calculator.angle;
                    RectF rect = calculator.rect;
                    if (angle == 0.0F) {
                        bounds.set(rect);
                    } else {
                        Matrix matrix = PositionCalculator.tmpMatrix;
                        matrix.setRotate(angle, calculator.pivotX, calculator.pivotY);
                        matrix.mapRect(bounds, rect);
                    }
                    boolean canPan = FloatMath.compare(bounds.width(), 0.0F) > 0
                            || FloatMath.compare(bounds.height(), 0.0F) > 0;
                    if (!handlerSettings.isGesturesEnabled() || !handlerSettings.focused
                            || !canPan && handlerSettings.overscrollAmount <= 0) {
                        adjusted.recycle();
                        return settings.isDrawable();
                    }
                }
            }

            handler.touchIntercepted = true;

            // Let's tell any container to not intercept touches
            ViewParent parent = targetView.getParent();
            if (parent != null) {
                // Stops scrolling containers from taking over the gesture once this view has
                // claimed it.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        adjusted.recycle();
        // The result depends only on settings.isDrawable, whatever path was taken.
        return settings.isDrawable();
    }
}
