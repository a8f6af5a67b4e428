/*
 * Measures and places children stacked vertically for a Compose layout, with height as the main
 * axis and width as the cross axis. Real measurement goes from measure_3p2s80s into a shared
 * helper. The remaining interface methods map the main and cross axes onto height and width, and
 * hand positioning to the vertical arrangement, which also supplies the spacing. The four
 * intrinsic methods estimate sizes without measuring: fixed children keep their own intrinsic
 * size, and weighted children share the leftover space in proportion to their weights.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {

    public final VerticalArrangement verticalArrangement;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * The cross axis (width) gets a minimum of 0 and a maximum of crossAxisMax, and the main-axis
     * bounds pass through unchanged; isPrioritizing switches to the fitPrioritizing variant with
     * the same arguments.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        return !isPrioritizing ? ConstraintsFactory.createConstraints(0, crossAxisMax, mainAxisMin, mainAxisMax) : ConstraintsFactory.fitPrioritizing(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    /**
     * Bundles the placeables, their main-axis positions and the cross size into a Placement, then
     * requests a layout sized cross by main (width, then height) with an empty map.
     */
    @Override
    public final MeasureResult measureChildren(HostRef[] placeables, RequestFactory measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        Placement placement = new Placement(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions);
        return measureScope.createRequest(crossAxisLayoutSize, mainAxisLayoutSize, java.util.Collections.emptyMap(), placement);
    }

    /**
     * Passes the total size, the child sizes and the output array straight to the vertical
     * arrangement.
     */
    @Override
    public final void arrangeChildren(int totalSize, RequestFactory measureScope, int[] sizes, int[] outPositions) {
        verticalArrangement.arrange(totalSize, measureScope, sizes, outPositions);
    }

    /**
     * The main axis is vertical, so a child's main size is its height and its cross size is its
     * width.
     */
    @Override
    public final int getMainAxisSize(HostRef placeable) {
        return placeable.height;
    }

    @Override
    public final int getCrossAxisSize(HostRef placeable) {
        return placeable.width;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy other = (ColumnMeasurePolicy) o;
        VerticalArrangement otherArrangement = other.verticalArrangement;
        if (!Preconditions2.areEqual(verticalArrangement, otherArrangement)) {
            return false;
        }
        if (!Preconditions2.areEqual(horizontalAlignment, other.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, so equal policies hash alike: 31 times the
     * arrangement hash, plus the alignment hash.
     */
    @Override
    public final int hashCode() {
        return horizontalAlignment.hashCode() + (verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope,
                                        List list,
                                        int width) {
        int spacing = intrinsicMeasureScope.roundToPx(verticalArrangement.getSpacing());
        // An empty list returns 0 and never reaches the (size - 1) spacing term, which would
        // otherwise be negative.
        if (!list.isEmpty()) {
            int size = list.size();
            float totalWeight = 0.0f;
            int maxWeightedSize = 0;
            int fixedSize = 0;
            for (int index = 0; index < size; index++) {
                Measurable intrinsicMeasurable = (Measurable) list.get(index);
                float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable));
                int childSize = intrinsicMeasurable.maxIntrinsicHeight(width);
                // Children with a negative weight match neither branch and add nothing.
                if (weight == 0.0f) {
                    fixedSize += childSize;
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                    // Dividing by the weight gives the height one weight unit needs for this child
                    // to fit. Keeping the largest unit means every weighted child fits once it is
                    // multiplied back by totalWeight.
                    maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
                }
            }
            // Example: spacing 8, a fixed child of 40, a weight-1 child of 30 and a weight-2 child
            // of 100. The units are 30 and 50, so 50 times 3 gives 150, and 150 + 40 + 2 gaps of 8
            // gives 206.
            return Math.round(((float) maxWeightedSize) * totalWeight) + fixedSize + ((list.size() - 1) * spacing);
        }
        return 0;
    }

    /**
     * Width depends on the height each child is granted, so space is handed out in two passes.
     * Fixed children first take their max intrinsic height from what remains, then the leftover is
     * split per unit of weight. The result is the widest child at its granted height.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope,
                                       List list,
                                       int height) {
        int spacing = intrinsicMeasureScope.roundToPx(verticalArrangement.getSpacing());
        if (!list.isEmpty()) {
            // Spacing is reserved first and capped at height, so the remainder starts
            // non-negative; an unbounded height stays unbounded rather than being subtracted from
            // Integer.MAX_VALUE.
            int usedSpace = Math.min((list.size() - 1) * spacing, height);
            int size = list.size();
            float totalWeight = 0.0f;
            int crossAxisMax = 0;
            for (int index = 0; index < size; index++) {
                Measurable intrinsicMeasurable = (Measurable) list.get(index);
                float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable));
                if (weight == 0.0f) {
                    int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                    int childHeight = Math.min(intrinsicMeasurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                    usedSpace += childHeight;
                    crossAxisMax = Math.max(crossAxisMax, intrinsicMeasurable.maxIntrinsicWidth(childHeight));
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            // Example: height 200, spacing 10, a fixed child wanting 60, and weights 1 and 3. Used
            // space is 20 + 60 = 80, and the unit is 120 / 4 = 30, so the weighted children are
            // asked for widths at heights 30 and 90. With no weights the unit is 0, and a negative
            // leftover clamps to 0.
            int weightUnitSpace = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(height - usedSpace, 0)) / totalWeight);
            int count = list.size();
            for (int index = 0; index < count; index++) {
                Measurable intrinsicMeasurable2 = (Measurable) list.get(index);
                float childWeight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable2));
                if (childWeight > 0.0f) {
                    crossAxisMax = Math.max(crossAxisMax, intrinsicMeasurable2.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(((float) weightUnitSpace) * childWeight) : Integer.MAX_VALUE));
                }
            }
            return crossAxisMax;
        }
        return 0;
    }

    /**
     * Hands the constraints to the shared helper with the main axis (height) before the cross axis
     * (width), along with the spacing in pixels and an empty placeable array holding one slot per
     * child.
     */
    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, List list, long constraints) {
        return ComposeLayoutHelpers.measureAndPlaceRow(this, Constraints.getMinHeight(constraints), Constraints.getMinWidth(constraints), Constraints.getMaxHeight(constraints), Constraints.getMaxWidth(constraints), measureScope.roundToPx(verticalArrangement.getSpacing()), measureScope, list, new HostRef[list.size()], list.size());
    }

    /**
     * Uses the same weighted sum as maxIntrinsicHeight, but each child reports its minimum
     * intrinsic height for the given width.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope,
                                        List list,
                                        int width) {
        int spacing = intrinsicMeasureScope.roundToPx(verticalArrangement.getSpacing());
        if (!list.isEmpty()) {
            int size = list.size();
            float totalWeight = 0.0f;
            int maxWeightedSize = 0;
            int fixedSize = 0;
            for (int index = 0; index < size; index++) {
                Measurable intrinsicMeasurable = (Measurable) list.get(index);
                float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable));
                int childSize = intrinsicMeasurable.minIntrinsicHeight(width);
                if (weight == 0.0f) {
                    fixedSize += childSize;
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                    maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
                }
            }
            return Math.round(((float) maxWeightedSize) * totalWeight) + fixedSize + ((list.size() - 1) * spacing);
        }
        return 0;
    }

    /**
     * Mirrors maxIntrinsicWidth but asks children for their minimum widths. Fixed children are
     * still granted their max intrinsic height, so space is split exactly as in the max variant.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope,
                                       List list,
                                       int height) {
        int spacing = intrinsicMeasureScope.roundToPx(verticalArrangement.getSpacing());
        if (!list.isEmpty()) {
            int usedSpace = Math.min((list.size() - 1) * spacing, height);
            int size = list.size();
            float totalWeight = 0.0f;
            int crossAxisMax = 0;
            for (int index = 0; index < size; index++) {
                Measurable intrinsicMeasurable = (Measurable) list.get(index);
                float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable));
                if (weight == 0.0f) {
                    int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                    int childHeight = Math.min(intrinsicMeasurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                    usedSpace += childHeight;
                    crossAxisMax = Math.max(crossAxisMax, intrinsicMeasurable.minIntrinsicWidth(childHeight));
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            int weightUnitSpace = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(height - usedSpace, 0)) / totalWeight);
            int count = list.size();
            for (int index = 0; index < count; index++) {
                Measurable intrinsicMeasurable2 = (Measurable) list.get(index);
                float childWeight = ComposeRestart.getWeight(ComposeRestart.getParentData(intrinsicMeasurable2));
                if (childWeight > 0.0f) {
                    crossAxisMax = Math.max(crossAxisMax, intrinsicMeasurable2.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(((float) weightUnitSpace) * childWeight) : Integer.MAX_VALUE));
                }
            }
            return crossAxisMax;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }

}
