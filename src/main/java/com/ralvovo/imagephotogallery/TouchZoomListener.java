/*
 * Drives drag, pinch-zoom and two-finger rotation of a view from its touch events. onTouch first
 * feeds each event to a TwoFingerGestureTracker state machine. Once active, that tracker applies
 * scale, rotation and focus movement to the touched view. The event then goes to a GestureDetector
 * and to a single-pointer drag that moves the view only while no two-finger gesture is active. On
 * release, the view animates back to zero translation unless the release point lies inside
 * firstView or secondView on screen.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TouchZoomListener implements View.OnTouchListener {
    public final ImageView firstView;
    public final ImageView secondView;
    public TouchCallback touchCallback;
    public final GestureDetector gestureDetector;
    /**
     * Id of the pointer driving the single-finger drag, where -1 means none. It is set on
     * ACTION_DOWN and cleared on ACTION_UP and ACTION_CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Reference position for drag deltas, in the view's own coordinates from getX and getY.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Scratch buffer for getLocationOnScreen, reused on every release.
     */
    public final int[] locationBuffer = new int[2];
    /**
     * Scratch rectangle for the release hit test. getDrawingRect overwrites its initial bounds
     * before it is ever read.
     */
    public final Rect viewBounds;
    public final TwoFingerGestureTracker gestureState;

    public TouchZoomListener(ImageView view1, ImageView view2, StickerFragment touchCallback, Context context) {
        // The context holds a reference back to this listener and starts with a fresh
        // previousVector. The tracker exposes it as its listener, and onTouch reads its
        // previousVector and focus.
        GestureContext gestureContext = new GestureContext();
        gestureContext.previousVector = new FloatPoint();
        gestureContext.listener = this;
        this.gestureState = new TwoFingerGestureTracker(gestureContext);

        // Single-finger gestures reach TargetGestureListener through this detector, which receives
        // every event near the end of onTouch.
        TargetGestureListener gestureListener = new TargetGestureListener(this, 0);
        this.gestureDetector = new GestureDetector(context, gestureListener);

        this.firstView = view1;
        this.secondView = view2;

        // A null view1 gets an empty rectangle, and the release hit test skips firstView when it
        // is null.
        if (view1 != null) {
            this.viewBounds = new Rect(view1.getLeft(), view1.getTop(), view1.getRight(), view1.getBottom());
        } else {
            this.viewBounds = new Rect(0, 0, 0, 0);
        }
    }

    /**
     * mapVectors applies the view's scale and rotation but not its translation. With scale 2, a
     * delta of (10, 0) therefore moves the view 20 pixels on X, and with a 90-degree rotation it
     * moves along Y instead.
     */
    public static void translateView(View view, float deltaX, float deltaY) {
        float[] direction = {deltaX, deltaY};
        view.getMatrix().mapVectors(direction);
        float newX = view.getTranslationX() + direction[0];
        view.setTranslationX(newX);
        float newY = view.getTranslationY() + direction[1];
        view.setTranslationY(newY);
    }

    /**
     * Returns true on every path, so the view keeps receiving the rest of each touch sequence.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int[] locationBuffer = this.locationBuffer;
        Rect viewBounds = this.viewBounds;
        TwoFingerGestureTracker gestureState = this.gestureState;
        int action = event.getActionMasked();
        // A new first finger always starts from a cleared tracker, whatever the previous sequence
        // left behind.
        if (action == MotionEvent.ACTION_DOWN) {
            gestureState.reset();
        }
        // While invalid is set, the tracker skips the event, but the detector and the drag code
        // below still run.
        if (!gestureState.invalid) {
            GestureContext listener = gestureState.listener;
            // Idle phase: the two-finger gesture becomes active only when a second pointer goes
            // down.
            if (!gestureState.active) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        gestureState.firstPointerId = event.getPointerId(0);
                        gestureState.enabled = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        gestureState.reset();
                        break;
                    // A second finger starts the gesture. A copy of the event is kept after
                    // recycling the previous copy, and the new pointer becomes the second id. The
                    // first id is re-picked when it is missing from the event or equals the new
                    // pointer's index.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        MotionEvent event2 = gestureState.currentEvent;
                        if (event2 != null) {
                            event2.recycle();
                        }
                        gestureState.currentEvent = MotionEvent.obtain(event);
                        int act_pointer_2 = event.getActionIndex();
                        int firstPtr = event.findPointerIndex(gestureState.firstPointerId);
                        gestureState.secondPointerId = event.getPointerId(act_pointer_2);

                        if (firstPtr < 0 || firstPtr == act_pointer_2) {
                            gestureState.firstPointerId = event.getPointerId(TwoFingerGestureTracker.findThirdPointerIndex(gestureState.secondPointerId, -1, event));
                        }

                        gestureState.enabled = false;
                        // Measurements from this event are handed to onGesture before active is
                        // set, so the next MOVE takes the active branch.
                        gestureState.updateFromEvent(event);
                        listener.onGesture(gestureState);
                        gestureState.active = true;
                        break;
                }
            } else {
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        gestureState.updateFromEvent(event);
                        // Transforms run only when currentPressure / previousPressure exceeds
                        // 0.67. A frame with 0.5 / 1.0 is skipped, though updateFromEvent has
                        // already refreshed the tracker.
                        if (gestureState.currentPressure / gestureState.previousPressure > 0.67f) {
                            float sValue;
                            PointF sv;
                            float oldSx, oldSy, newSx, newSy, oldLen, newLen, angleDiff, newBrushVx;
                            // initialSpanY holds a cached ratio, with -1 meaning not yet computed.
                            // It is the length of (spanX, spanY) divided by the length of (deltaX,
                            // deltaY), and each length is also cached on first use. Lengths 150
                            // and 100 give a factor of 1.5.
                            if (gestureState.initialSpanY == -1.0f) {
                                if (gestureState.initialSpan == -1.0f) {
                                    float sx = gestureState.spanX;
                                    float sy = gestureState.spanY;
                                    gestureState.initialSpan = (float) Math.sqrt(sx * sx + sy * sy);
                                }
                                float measureSpan = gestureState.initialSpan;
                                if (gestureState.initialSpanX == -1.0f) {
                                    float dx = gestureState.deltaX;
                                    float dy = gestureState.deltaY;
                                    gestureState.initialSpanX = (float) Math.sqrt(dx * dx + dy * dy);
                                }
                                gestureState.initialSpanY = measureSpan / gestureState.initialSpanX;
                            }
                            sValue = gestureState.initialSpanY;

                            // The stored previous vector is normalized in place to unit length. A
                            // zero-length vector yields NaN components.
                            sv = listener.previousVector;
                            oldSx = sv.x;
                            oldSy = sv.y;
                            oldLen = (float) Math.sqrt(oldSx * oldSx + oldSy * oldSy);
                            sv.x = oldSx / oldLen;
                            sv.y = oldSy / oldLen;

                            // The current span vector is normalized the same way, in place, so
                            // both directions are unit vectors when the angle is taken.
                            sv = gestureState.spanVector;
                            newSx = sv.x;
                            newSy = sv.y;
                            newLen = (float) Math.sqrt(newSx * newSx + newSy * newSy);
                            newBrushVx = sv.x / newLen;
                            sv.x = newBrushVx;
                            float newBrushVy = sv.y / newLen;
                            sv.y = newBrushVy;
                            oldSx = listener.previousVector.x;
                            oldSy = listener.previousVector.y;
                            // angle between the previous and the current direction, in degrees
                            angleDiff = (float) ((Math.atan2(newBrushVy, newBrushVx) - Math.atan2(oldSy, oldSx)) * 57.29577951308232);

                            // The pan for this frame is the shift from the context's stored focus
                            // to the tracker's current focus.
                            newBrushVx = gestureState.focusX - listener.focusX;
                            float focusMoveY = gestureState.focusY - listener.focusY;

                            // Moving the pivot would shift the drawn view under scale and
                            // rotation. So the image of the origin is taken before and after the
                            // pivot change, and the difference is subtracted from the translation
                            // to keep the view visually in place.
                            if (view.getPivotX() != listener.focusX || view.getPivotY() != listener.focusY) {
                                float[] before = {0.0f, 0.0f};
                                view.getMatrix().mapPoints(before);
                                view.setPivotX(listener.focusX);
                                view.setPivotY(listener.focusY);
                                float[] after = {0.0f, 0.0f};
                                view.getMatrix().mapPoints(after);
                                float dx = after[0] - before[0];
                                float dy = after[1] - before[1];
                                view.setTranslationX(view.getTranslationX() - dx);
                                view.setTranslationY(view.getTranslationY() - dy);
                            }
                            // The pan goes through translateView, so it is converted by the view's
                            // scale and rotation before those are updated below.
                            translateView(view, newBrushVx, focusMoveY);
                            // The X scale is multiplied by the cached factor and clamped to
                            // 0.2..10. Scale 2 with factor 1.5 gives 3, while scale 8 with 1.5
                            // gives 12, clamped to 10. Both axes take the X result.
                            float scaleVal = sValue * view.getScaleX();
                            float scaleMin = 0.2f, scaleMax = 10.0f;
                            scaleVal = Math.max(scaleMin, Math.min(scaleMax, scaleVal));
                            view.setScaleX(scaleVal);
                            view.setScaleY(scaleVal);
                            // The rotation is brought back into -180..180 by at most one
                            // 360-degree step, so 170 + 20 = 190 becomes -170.
                            float rotation = view.getRotation() + angleDiff;
                            if (rotation > 180.0f) rotation -= 360.0f;
                            else if (rotation < -180.0f) rotation += 360.0f;
                            view.setRotation(rotation);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        gestureState.reset();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        gestureState.reset();
                        break;
                    // A further finger while active restarts tracking with a fresh event copy, and
                    // the new finger becomes the second pointer. The first id is carried over from
                    // the previous first or second pointer, chosen by enabled as it stands after
                    // reset.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        int prevFirst = gestureState.firstPointerId;
                        int prevSecond = gestureState.secondPointerId;
                        gestureState.reset();
                        gestureState.currentEvent = MotionEvent.obtain(event);
                        gestureState.firstPointerId = gestureState.enabled ? prevFirst : prevSecond;
                        gestureState.secondPointerId = event.getPointerId(event.getActionIndex());
                        gestureState.enabled = false;

                        // If the carried id is no longer in the event or equals the new pointer,
                        // findThirdPointerIndex supplies a replacement first pointer.
                        if (event.findPointerIndex(gestureState.firstPointerId) < 0 || gestureState.firstPointerId == gestureState.secondPointerId) {
                            gestureState.firstPointerId = event.getPointerId(TwoFingerGestureTracker.findThirdPointerIndex(gestureState.secondPointerId, -1, event));
                        }

                        gestureState.updateFromEvent(event);
                        listener.onGesture(gestureState);
                        gestureState.active = true;
                        break;
                    // A lifted finger either hands its role to another finger that is still down,
                    // or ends the two-finger gesture.
                    case MotionEvent.ACTION_POINTER_UP:
                        int pointerCount = event.getPointerCount();
                        int act_pointer = event.getActionIndex();
                        int releasedId = event.getPointerId(act_pointer);
                        boolean endGesture = true;

                        // With three or more fingers down, a lifted first or second pointer is
                        // replaced by the index findThirdPointerIndex returns for the other
                        // tracked id and the lifted index. A negative result ends the gesture
                        // below. Lifting an untracked finger only refreshes the event.
                        if (pointerCount > 2) {
                            endGesture = false;
                            if (releasedId == gestureState.firstPointerId) {
                                int remainingIndex = TwoFingerGestureTracker.findThirdPointerIndex(gestureState.secondPointerId, act_pointer, event);
                                if (remainingIndex >= 0) {
                                    gestureState.firstPointerId = event.getPointerId(remainingIndex);
                                    gestureState.enabled = true;
                                    gestureState.currentEvent.recycle();
                                    gestureState.currentEvent = MotionEvent.obtain(event);
                                    gestureState.updateFromEvent(event);
                                    listener.onGesture(gestureState);
                                    gestureState.active = true;
                                    endGesture = false;
                                } else {
                                    endGesture = true;
                                }
                            } else if (releasedId == gestureState.secondPointerId) {
                                int remainingIndex = TwoFingerGestureTracker.findThirdPointerIndex(gestureState.firstPointerId, act_pointer, event);
                                if (remainingIndex >= 0) {
                                    gestureState.secondPointerId = event.getPointerId(remainingIndex);
                                    gestureState.enabled = false;
                                    gestureState.currentEvent.recycle();
                                    gestureState.currentEvent = MotionEvent.obtain(event);
                                    gestureState.updateFromEvent(event);
                                    listener.onGesture(gestureState);
                                    gestureState.active = true;
                                    endGesture = false;
                                } else {
                                    endGesture = true;
                                }
                            }
                            // On this path the stored copy is replaced by this event and the
                            // measurements are refreshed.
                            gestureState.currentEvent.recycle();
                            gestureState.currentEvent = MotionEvent.obtain(event);
                            gestureState.updateFromEvent(event);
                        }

                        // Ending, which always happens with exactly two fingers down, records the
                        // remaining finger's position as the focus. The tracker is then reset and
                        // that finger becomes the first pointer with enabled set, so a later
                        // second finger starts a new gesture from it.
                        if (endGesture) {
                            gestureState.updateFromEvent(event);
                            int nextFocusIndex;
                            if (releasedId == gestureState.firstPointerId) {
                                nextFocusIndex = gestureState.secondPointerId;
                            } else {
                                nextFocusIndex = gestureState.firstPointerId;
                            }
                            float fx = event.getX(event.findPointerIndex(nextFocusIndex));
                            gestureState.focusX = fx;
                            float fy = event.getY(event.findPointerIndex(nextFocusIndex));
                            gestureState.focusY = fy;
                            gestureState.reset();
                            gestureState.firstPointerId = nextFocusIndex;
                            gestureState.enabled = true;
                        }
                        break;
                }
            }
        }
        // The detector sees every event, including those the tracker skipped.
        this.gestureDetector.onTouchEvent(event);
        int actionFlags = event.getAction();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // The raw action's low byte is the masked action, so the AND leaves the masked value
        // unchanged.
        action = event.getActionMasked() & actionFlags;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        if (action == MotionEvent.ACTION_POINTER_UP) {
                            // The pointer index sits in bits 8-15 of the raw action, so raw 0x0106
                            // gives index 1.
                            int releasedIndex = (actionFlags & 65280) >> 8;
                            if (event.getPointerId(releasedIndex) == this.activePointerId) {
                                // When the drag pointer lifts, dragging continues from index 1 or
                                // 0, whichever is not the lifted one, starting from its current
                                // position.
                                int posIndex = (releasedIndex == 0) ? 1 : 0;
                                this.lastTouchX = event.getX(posIndex);
                                this.lastTouchY = event.getY(posIndex);
                                this.activePointerId = event.getPointerId(posIndex);
                            }
                        }
                    } else {
                        this.activePointerId = -1;
                    }
                } else {
                    // A drag pointer missing from the event gives index -1 and moves nothing.
                    int posIndex = event.findPointerIndex(this.activePointerId);
                    if (posIndex != -1) {
                        float posX = event.getX(posIndex);
                        float posY = event.getY(posIndex);
                        // The drag is skipped while the two-finger gesture is active. The delta is
                        // measured from the point recorded at DOWN or at a pointer handoff,
                        // because MOVE does not update lastTouchX or lastTouchY.
                        if (!gestureState.active) {
                            translateView(view, posX - this.lastTouchX, posY - this.lastTouchY);
                        }
                    }
                }
            } else {
                // Release: the raw screen position is tested against firstView and then
                // secondView. Each view's drawing rect is shifted by its location on screen first.
                this.activePointerId = -1;
                boolean isHit = false;
                if (this.firstView != null) {
                    this.firstView.getDrawingRect(viewBounds);
                    this.firstView.getLocationOnScreen(locationBuffer);
                    viewBounds.offset(locationBuffer[0], locationBuffer[1]);

                    isHit = viewBounds.contains(x, y);
                }
                if (!isHit) {
                    this.secondView.getDrawingRect(viewBounds);
                    this.secondView.getLocationOnScreen(locationBuffer);
                    viewBounds.offset(locationBuffer[0], locationBuffer[1]);

                    if (!viewBounds.contains(x, y)) {
                        // released outside both views: move the view back
                        view.animate().translationX(0).translationY(0);
                    }
                }
                boolean isTextView = view instanceof TextView;
            }
        } else {
            // DOWN records the drag origin in view coordinates and the drag pointer id, then
            // raises the view above its siblings.
            this.lastTouchX = event.getX();
            this.lastTouchY = event.getY();
            float posX = event.getRawX();
            float posY = event.getRawY();
            this.activePointerId = event.getPointerId(0);
            view.bringToFront();
            if (!(view instanceof TextView)) {
                return true;
            }
        }
        return true;
    }
}
