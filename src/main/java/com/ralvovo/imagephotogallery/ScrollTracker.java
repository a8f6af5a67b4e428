/*
 * Keeps the scroll offset of a window along one orientation and adjusts it when the content's
 * anchor bounds move. updateOffset records the maximum scroll, scrolls only as much as needed to
 * reveal the new bounds and then clamps the offset to the scrollable range. The orientation is
 * held in Compose snapshot state, and DEFAULT_SPRING saves and restores the offset together with
 * whether the orientation is vertical.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.Arrays;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class ScrollTracker {
    /** Saves the offset and whether the orientation is vertical; restores a tracker from them. */
    public static final Saver DEFAULT_SPRING = ListSaverKt.listSaver(
            (scope, tracker) -> Arrays.asList(((ScrollTracker) tracker).offsetAnimation.getFloatValue(),
                    ((ScrollTracker) tracker).motion.getValue() == Orientation.Vertical),
            restored -> new ScrollTracker((Boolean) ((List) restored).get(1) ? Orientation.Vertical : Orientation.Horizontal,
                    (Float) ((List) restored).get(0)));
    /**
     * Last bounds scrolled to; a repeat call with the same left and top skips scrolling and only
     * re-clamps.
     */
    public Rect2 bounds;
    public final FloatHolder2 offsetAnimation;
    public final SpringState position;
    public final FloatHolder2 sizeAnimation;
    public long startTime;
    public final MutableState motion;

    public ScrollTracker(Orientation orientation, float initialOffset) {
        this.offsetAnimation = new FloatHolder2(initialOffset);
        this.sizeAnimation = new FloatHolder2(0.0f);
        this.position = new SpringState(0);
        this.bounds = Rect2.ZERO;
        this.startTime = TextRange2.ZERO;
        this.motion = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Here orientation acts as the window length and finalX as the content length, so finalX -
     * orientation is the largest offset allowed.
     */
    public final void updateOffset(Orientation anchor, Rect2 currentAnchors, int orientation, int finalX) {
        float finalY;
        float anchored;
        this.sizeAnimation.setFloatValue(finalX - orientation);
        if (currentAnchors.left != this.bounds.left || currentAnchors.top != this.bounds.top) {
            // Vertical tracking uses the bounds' top and bottom; horizontal tracking uses left and
            // right.
            boolean side = Orientation.Vertical == anchor;
            if (side) {
                anchored = currentAnchors.top;
            } else {
                anchored = currentAnchors.left;
            }
            if (side) {
                finalY = currentAnchors.bottom;
            } else {
                finalY = currentAnchors.right;
            }
            float start = this.offsetAnimation.getFloatValue();
            float offset = start + ((float) orientation);
            float delta;

            // Scroll just enough to bring the new bounds into the visible window.
            delta = finalY > offset || (anchored < start && finalY - anchored > ((float) orientation)) ? finalY - offset
                    : anchored < start && finalY - anchored <= ((float) orientation) ? anchored - start : 0.0f;
            this.offsetAnimation.setFloatValue(this.offsetAnimation.getFloatValue() + delta);
            this.bounds = currentAnchors;
        }
        // Clamping also covers content that shrank: with content 300 and window 100 the offset
        // stays within 0..200.
        this.offsetAnimation.setFloatValue(RangesKt.coerceIn(this.offsetAnimation.getFloatValue(), 0.0f, finalX - orientation));
        // Stores the window length for later reads.
        this.position.setIntValue(orientation);
    }
}
