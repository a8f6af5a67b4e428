/*
 * Makes the child's intrinsic sizes at least the rounded width and height, and during measurement
 * replaces a zero minimum constraint with that size, clamped to the maximum. A NaN width or height
 * leaves that axis alone. The child is measured once, and the node reports the child's own size.
 */
package com.ralvovo.imagephotogallery;

/**
 * Applies [width] and [height] as the minimum size of the wrapped layout when
 * the incoming constraints have no minimum of their own.
 */
public final class SizeModifierNode extends LayoutNode implements LayoutModifierNode {
    public float height;
    public float width;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable itemRangeProvider, int i) {
        // The result is the larger of the child's intrinsic height and the rounded height, where a
        // NaN height counts as zero.
        int spanSize = itemRangeProvider.maxIntrinsicHeight(i);
        int heightPx = !Float.isNaN(height) ? intrinsicMeasureScope.roundToPx(height) : 0;
        return spanSize < heightPx ? heightPx : spanSize;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable itemRangeProvider, int i) {
        // Same rule as maxIntrinsicHeight, applied to width.
        int footerSize = itemRangeProvider.maxIntrinsicWidth(i);
        int widthPx = !Float.isNaN(width) ? intrinsicMeasureScope.roundToPx(width) : 0;
        return footerSize < widthPx ? widthPx : footerSize;
    }

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, Measurable measurable, long j) {
        int minWidth;
        int resolvedMinWidth;
        int resolvedMinHeight;
        // A nonzero incoming minimum is kept; only a zero minimum is replaced by the rounded
        // width.
        if (Float.isNaN(width) || Constraints.getMinWidth(j) != 0) {
            resolvedMinWidth = Constraints.getMinWidth(j);
        } else {
            minWidth = measureScope.roundToPx(width);
            int maxWidthLimit = Constraints.getMaxWidth(j);
            if (minWidth < 0) {
                minWidth = 0;
            }
            // Example: width rounds to 120 with a maximum of 100, so the minimum becomes 100; a
            // negative rounded value is raised to 0 first.
            resolvedMinWidth = minWidth > maxWidthLimit ? maxWidthLimit : minWidth;
        }
        int maxWidth = Constraints.getMaxWidth(j);
        if (Float.isNaN(height) || Constraints.getMinHeight(j) != 0) {
            resolvedMinHeight = Constraints.getMinHeight(j);
        } else {
            // The minWidth variable is reused to hold the rounded height, which then gets the same
            // clamp into zero to max height.
            minWidth = measureScope.roundToPx(height);
            resolvedMinHeight = Constraints.getMaxHeight(j);
            if (minWidth < 0) {
                minWidth = 0;
            }
            if (minWidth > resolvedMinHeight) {
                minWidth = resolvedMinHeight;
            }
            resolvedMinHeight = minWidth;
        }
        // Maximum width and height pass through unchanged; only the minimums can differ from the
        // incoming constraints.
        HostRef placeable = measurable.measure(ConstraintsFactory.createConstraints(resolvedMinWidth, maxWidth, resolvedMinHeight, Constraints.getMaxHeight(j)));
        // No alignment lines are reported, and the reported size is the child's measured size.
        return measureScope.createRequest(placeable.width, placeable.height, java.util.Collections.emptyMap(), new PlacementLambda(placeable, 10));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable itemRangeProvider, int i) {
        int childCount = itemRangeProvider.minIntrinsicHeight(i);
        int heightPx = !Float.isNaN(height) ? intrinsicMeasureScope.roundToPx(height) : 0;
        return childCount < heightPx ? heightPx : childCount;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable itemRangeProvider, int i) {
        int headerSize = itemRangeProvider.minIntrinsicWidth(i);
        int widthPx = !Float.isNaN(width) ? intrinsicMeasureScope.roundToPx(width) : 0;
        return headerSize < widthPx ? widthPx : headerSize;
    }
}
