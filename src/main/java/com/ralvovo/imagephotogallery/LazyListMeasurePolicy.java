/*
 * Layout modifier node for a lazy list that measures its child unchanged and answers beyond-bounds
 * layout questions. measure reports exactly the child's size, with no alignment lines.
 * canScrollInDirection first rejects directions that cross the list's orientation. It then uses
 * shouldLayoutBeyondBounds to choose whether to check for room toward the end or toward the start
 * of the given item range. Directions are ints tested with DirectionChecks.hasFlag, and one that
 * matches none of the six checked flags throws IllegalStateException.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.BeyondBoundsLayout;

import kotlin.collections.MapsKt;

public final class LazyListMeasurePolicy extends LayoutNode implements LayoutModifierNode, IndicationInstance {
    public boolean reverseLayout;
    public Orientation orientation;
    public androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState state;
    public static final BeyondBoundsLayout.BeyondBoundsScope MEASURE_POLICY = new EmptyBeyondBoundsScope();
    public BeyondBoundsInfo itemProvider;

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, Measurable measurable, long j) {
        // The child gets the incoming constraints unchanged, and this node reports its measured
        // width and height.
        HostRef placeableMeasure = measurable.measure(j);
        int width = placeableMeasure.width;
        int height = placeableMeasure.height;
        PlacementLambda placementLambda = new PlacementLambda(placeableMeasure, 4);
        return measureScope.createRequest(width, height, MapsKt.emptyMap(), placementLambda);
    }

    public final boolean canScrollInDirection(Interval range, int i) {
        // Flags 5 and 6 give false for a horizontal list, and flags 3 and 4 give false for a
        // vertical one.
        if (DirectionChecks.hasFlag(i, 5) || DirectionChecks.hasFlag(i, 6)) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (DirectionChecks.hasFlag(i, 3) || DirectionChecks.hasFlag(i, 4)) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (!DirectionChecks.hasFlag(i, 1) && !DirectionChecks.hasFlag(i, 2)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Toward the end there is room while range.end is below itemCount - 1, and toward the
        // start while range.start is above 0; with 10 items and range 3..9, the end case yields
        // false and the start case true.
        return shouldLayoutBeyondBounds(i) ? range.end < this.state.getItemCount() - 1 : range.start > 0;
    }

    /**
     * Returns true when the direction points toward the list's end, taking reverseLayout into
     * account and, for flags 3 and 4, the layout direction.
     */
    public final boolean shouldLayoutBeyondBounds(int i) {
        if (DirectionChecks.hasFlag(i, 1)) {
            return false;
        }
        if (DirectionChecks.hasFlag(i, 2)) {
            return true;
        }
        if (DirectionChecks.hasFlag(i, 5)) {
            return this.reverseLayout;
        }
        if (DirectionChecks.hasFlag(i, 6)) {
            return !this.reverseLayout;
        }
        if (DirectionChecks.hasFlag(i, 3)) {
            // Layout direction ordinals 0 and 1 are the only accepted values and any other throws;
            // for flag 3, ordinal 0 returns reverseLayout and ordinal 1 its negation.
            int ordinal = ComposableFunctions.requireLayoutDirection(this).ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return !this.reverseLayout;
                }
                throw new ErrorCodeException(false);
            }
            return this.reverseLayout;
        }
        if (!DirectionChecks.hasFlag(i, 4)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Mirrors the flag 3 branch with the two results swapped.
        int ordinal2 = ComposableFunctions.requireLayoutDirection(this).ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                return this.reverseLayout;
            }
            throw new ErrorCodeException(false);
        }
        return !this.reverseLayout;
    }

}
