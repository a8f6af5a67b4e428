/*
 * Holds one line of placeables in a flow layout and computes where each item sits. The constructor
 * records the items and finds the largest cross-axis size among them. placeItems then fills
 * positions, two ints per item, laying items end to end from a starting offset and aligning each
 * one on the cross axis. shiftPositions moves a placed line by adding to offset and to one
 * coordinate of every item, so placeItems must run first for the shift to act on real positions.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class FlowLine {

    public final int lineIndex;
    public final List items;
    public final Alignment.Vertical verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reversed;
    public final boolean isVertical;
    public final int maxSize;
    public final long crossAxisSize;
    public final int[] positions;
    public final int spacing;
    public final Object key;
    public int offset;
    /**
     * Stays Integer.MIN_VALUE until placeItems sets it.
     */
    public int mainAxisPosition = Integer.MIN_VALUE;

    public FlowLine(
            int lineIndex,
            int spacing,
            List items,
            long crossAxisSize,
            Object key,
            Alignment.Vertical verticalAlignment,
            LayoutDirection layoutDirection,
            boolean reversed) {
        Object vertical = Orientation.Vertical;
        this.lineIndex = lineIndex;
        this.spacing = spacing;
        this.items = items;
        this.crossAxisSize = crossAxisSize;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reversed = reversed;
        Orientation orientation = Orientation.Vertical;
        // isVertical is false for every instance, so the horizontal branches below are the ones
        // taken.
        this.isVertical = false;

        int max = 0;
        for (int index = 0, count = items.size(); index < count; ++index) {
            Placeable placeable = (Placeable) items.get(index);
            // With isVertical false this takes heights. For example, heights 10, 24 and 16 give
            // maxSize 24, and an empty list gives 0.
            int crossSize = this.isVertical ? placeable.getWidth() : placeable.getHeight();
            max = Math.max(max, crossSize);
        }
        this.maxSize = max;

        // Two slots per item, at index*2 and index*2+1.
        this.positions = new int[this.items.size() * 2];
    }

    public final void shiftPositions(int offset) {
        this.offset += offset;

        int[] positionsCopy = this.positions;
        for (int index = 0, count = positionsCopy.length; index < count; ++index) {
            // With isVertical false the even slots are shifted, which are the ones placeItems
            // fills with the running offset. For example, [0,5,30,2] shifted by 10 becomes
            // [10,5,40,2].
            boolean isYCoordinate = this.isVertical ? index % 2 == 1 : index % 2 == 0;
            if (isYCoordinate) {
                positionsCopy[index] += offset;
            }
        }
    }

    public final void placeItems(int offset, int mainAxisSize, int crossAxisSize) {
        // this.offset keeps the starting offset, while the parameter offset advances per item
        // below.
        this.offset = offset;
        this.mainAxisPosition = this.isVertical ? crossAxisSize : mainAxisSize;

        List list = this.items;
        int count = list.size();
        for (int index = 0; index < count; ++index) {
            Placeable placeable = (Placeable) list.get(index);

            int axisStartPosition = index * 2;
            int[] positionsArray = this.positions;
            int size;
            if (this.isVertical) {
                float centerOffset = (mainAxisSize - placeable.getWidth()) / 2.0f;
                // zero bias, mirrored for right-to-left layouts
                float bias = 0.0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1;
                }
                positionsArray[axisStartPosition] = Math.round((1 + bias) * centerOffset);
                ++axisStartPosition;

                positionsArray[axisStartPosition] = offset;

                size = placeable.getHeight();
            } else {
                positionsArray[axisStartPosition] = offset;
                ++axisStartPosition;

                Alignment.Vertical alignment = this.verticalAlignment;
                // Horizontal lines need an alignment; a null one throws IllegalStateException.
                if (alignment == null) {
                    Preconditions2.throwIllegalState("null verticalAlignment");
                    throw new ErrorCodeException(7);
                }
                // The cross position comes from the alignment, given the item height and the
                // line's cross size. Top gives 0, and CenterVertically puts height 10 in size 30
                // at 10.
                positionsArray[axisStartPosition] = alignment.align(placeable.getHeight(), crossAxisSize);
                size = placeable.getWidth();
            }
            // Items sit end to end with no gap; widths 30 and 20 placed from offset 0 land at 0
            // and 30.
            offset += size;
        }
    }
}
