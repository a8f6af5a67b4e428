/*
 * Follows two pointers, identified by id, across MotionEvents for two-finger gestures.
 * updateFromEvent compares a new event with currentEvent, which must already be set, and records
 * the current span between the pointers, the earlier span, their midpoint and their summed
 * pressures. It keeps its own copy of the new event as previousEvent. If either pointer is missing
 * from either event, it marks the gesture invalid. reset recycles both stored copies and clears
 * the ids and flags.
 */
package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;

public final class TwoFingerGestureTracker {
    public final GestureContext listener;
    public boolean active;
    public boolean invalid;

    public int firstPointerId;
    public int secondPointerId;

    public MotionEvent previousEvent;
    public MotionEvent currentEvent;

    public final FloatPoint spanVector;
    public float previousPressure;
    public float currentPressure;
    public float initialSpanX;
    public float initialSpanY;
    public float initialSpan;
    public float spanX;
    public float spanY;
    public float focusX;
    public float focusY;
    public float deltaX;
    public float deltaY;

    public boolean enabled;

    /**
     * excludeA is a pointer id converted to an index, while excludeB is compared directly as an
     * index; the result is the lowest other index, or -1. With three pointers, excludeA at index 0
     * and excludeB = 1, it returns 2.
     */
    public static int findThirdPointerIndex(int excludeA, int excludeB, MotionEvent event) {
        int count = event.getPointerCount();
        int idxA = event.findPointerIndex(excludeA);


        for (int i = 0; i < count; ++i) {
            if (i != excludeB && i != idxA) {
                return i;
            }
        }
        return -1;
    }

    public TwoFingerGestureTracker(GestureContext listener) {
        this.listener = listener;
        spanVector = new FloatPoint();
    }

    /**
     * Stored events are copies from MotionEvent.obtain, so they are recycled back to the pool
     * rather than simply dropped.
     */
    public final void reset() {
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        active = false;
        // -1 matches no pointer, so findPointerIndex fails until new ids are assigned.
        firstPointerId = -1;
        secondPointerId = -1;
        invalid = false;
    }

    public final void updateFromEvent(MotionEvent moveEvent) {
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        // Copies the event because the caller's instance may be reused after dispatch; the old
        // copy is recycled first so it does not leak.
        previousEvent = MotionEvent.obtain(moveEvent);

        // Reset cross vectors to defaults.
        initialSpan = -1;
        // -1 marks the initial span as not yet measured.
        initialSpanX = initialSpanY = -1;
        spanVector.set(0, 0);

        // Compute span between the two tracked pointers.
        MotionEvent currentEvent = this.currentEvent;


        int oldFirstPointerIdx = currentEvent.findPointerIndex(firstPointerId);
        int oldSecondPointerIdx = currentEvent.findPointerIndex(secondPointerId);
        int newFirstPointerIdx = moveEvent.findPointerIndex(firstPointerId);
        int newSecondPointerIdx = moveEvent.findPointerIndex(secondPointerId);
        // Each pointer must appear in both events; a missing one leads to the invalid flag instead
        // of a negative index being read.
        if (oldFirstPointerIdx >= 0 &&
                oldSecondPointerIdx >= 0 &&
                newFirstPointerIdx >= 0 &&
                newSecondPointerIdx >= 0) {
            float oldFirstX = currentEvent.getX(oldFirstPointerIdx);
            float oldFirstY = currentEvent.getY(oldFirstPointerIdx);
            float oldSecondX = currentEvent.getX(oldSecondPointerIdx);
            float oldSecondY = currentEvent.getY(oldSecondPointerIdx);
            float newFirstX = moveEvent.getX(newFirstPointerIdx);
            float newFirstY = moveEvent.getY(newFirstPointerIdx);
            float newSecondX = moveEvent.getX(newSecondPointerIdx);
            float newSecondY = moveEvent.getY(newSecondPointerIdx);

            // First pointer at (100, 200) and second at (300, 250) give a span of (200, 50) and a
            // focus of (200, 225).
            final float spanX = newSecondX - newFirstX;
            final float spanY = newSecondY - newFirstY;
            spanVector.set(spanX, spanY);

            // deltaX and deltaY hold the span from the older event, for comparison with spanX and
            // spanY.
            deltaX = (oldSecondX - oldFirstX);
            deltaY = (oldSecondY - oldFirstY);

            this.spanX = spanX;
            this.spanY = spanY;
            focusX = newFirstX + spanX * 0.5f;
            focusY = newFirstY + spanY * 0.5f;

            long deltaTime = moveEvent.getEventTime() - currentEvent.getEventTime();

            // Pressures of both pointers are summed, giving one value for each event.
            currentPressure = moveEvent.getPressure(newFirstPointerIdx) + moveEvent.getPressure(newSecondPointerIdx);
            previousPressure = currentEvent.getPressure(oldFirstPointerIdx) + currentEvent.getPressure(oldSecondPointerIdx);
        } else {
            // Stays set until reset; this method never clears it.
            invalid = true;
        }
    }

}
