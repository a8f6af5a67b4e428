/*
 * A layout node that limits a child's size with four optional bounds, where NaN means a bound is
 * unset. constraintsFor turns the bounds into pixel constraints. measure either intersects those
 * constraints with the incoming ones or lets each set bound replace the incoming value, then
 * reports the child's measured size. Each intrinsic query returns its own fixed size when there is
 * one; otherwise it clamps the child's answer into its own range.
 */
package com.ralvovo.imagephotogallery;

public final class IntrinsicSizeNode extends LayoutNode implements LayoutModifierNode {
    /**
     * The four bounds are in unscaled units and are converted with roundToPx; NaN leaves a bound
     * unset.
     */
    public float minWidth;
    public float minHeight;
    /**
     * When true, measure intersects incoming and own constraints and the intrinsic queries pass
     * their argument through unchanged. When false, own set bounds override incoming ones and the
     * argument is coerced first.
     */
    public boolean enforceIncoming;
    public float maxWidth;
    public float maxHeight;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        // A fixed own height is returned directly; otherwise the child's result is clamped into
        // the own height range.
        long constraints = constraintsFor(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        if (!this.enforceIncoming) {
            // The size passed in is coerced with coerceWidth against own constraints before the
            // child sees it.
            height = ConstraintsFactory.coerceWidth(height, constraints);
        }
        return ConstraintsFactory.coerceHeight(intrinsicMeasurable.maxIntrinsicHeight(height), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        // This mirrors maxIntrinsicHeight with the axes swapped: a fixed own width wins, and
        // otherwise the argument and the result are coerced.
        long constraints = constraintsFor(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        if (!this.enforceIncoming) {
            height = ConstraintsFactory.coerceHeight(height, constraints);
        }
        return ConstraintsFactory.coerceWidth(intrinsicMeasurable.maxIntrinsicWidth(height), constraints);
    }

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory requestFactory, Measurable measurable, long constraints) {
        long childConstraints;
        long sizeConstraints = constraintsFor(requestFactory);
        if (this.enforceIncoming) {
            childConstraints = ConstraintsFactory.intersect(constraints, sizeConstraints);
        } else {
            // An unset bound falls back to the incoming value, clamped so it cannot cross the own
            // opposite bound. Example: minWidth NaN and maxWidth 100 px with an incoming minimum
            // of 150 gives minW 100.
            float minWidthValue = this.minWidth;
            int minW = !Float.isNaN(minWidthValue) ? Constraints.getMinWidth(sizeConstraints) : 0;
            if (Float.isNaN(minWidthValue)) {
                minW = Constraints.getMinWidth(constraints);
                int maxWidth = Constraints.getMaxWidth(sizeConstraints);
                if (minW > maxWidth) {
                    minW = maxWidth;
                }
            }
            float maxWidthValue = this.maxWidth;
            // The -1 placeholder is replaced straight away whenever maxWidth is NaN, so it never
            // reaches createConstraints.
            int maxW = !Float.isNaN(maxWidthValue) ? Constraints.getMaxWidth(sizeConstraints) : -1;
            if (Float.isNaN(maxWidthValue)) {
                maxW = Constraints.getMaxWidth(constraints);
                int minWidth = Constraints.getMinWidth(sizeConstraints);
                if (maxW < minWidth) {
                    maxW = minWidth;
                }
            }
            int minH = !Float.isNaN(this.minHeight) ? Constraints.getMinHeight(sizeConstraints) : 0;
            if (Float.isNaN(this.minHeight)) {
                minH = Constraints.getMinHeight(constraints);
                int maxHeight = Constraints.getMaxHeight(sizeConstraints);
                if (minH > maxHeight) {
                    minH = maxHeight;
                }
            }
            float maxHeightValue = this.maxHeight;
            int maxH = !Float.isNaN(maxHeightValue) ? Constraints.getMaxHeight(sizeConstraints) : -1;
            if (Float.isNaN(maxHeightValue)) {
                maxH = Constraints.getMaxHeight(constraints);
                int minHeight = Constraints.getMinHeight(sizeConstraints);
                if (maxH < minHeight) {
                    maxH = minHeight;
                }
            }
            childConstraints = ConstraintsFactory.createConstraints(minW, maxW, minH, maxH);
        }
        // The reported size is the child's measured size, and placement is handed to
        // PlacementLambda along with the measured child.
        HostRef placeable = measurable.measure(childConstraints);
        final int width = placeable.width;
        final int height = placeable.height;
        PlacementLambda placer = new PlacementLambda(placeable, 5);
        return requestFactory.createRequest(width, height, java.util.Collections.emptyMap(), placer);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        long constraints = constraintsFor(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        if (!this.enforceIncoming) {
            height = ConstraintsFactory.coerceWidth(height, constraints);
        }
        return ConstraintsFactory.coerceHeight(intrinsicMeasurable.minIntrinsicHeight(height), constraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        long constraints = constraintsFor(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        if (!this.enforceIncoming) {
            height = ConstraintsFactory.coerceHeight(height, constraints);
        }
        return ConstraintsFactory.coerceWidth(intrinsicMeasurable.minIntrinsicWidth(height), constraints);
    }

    /**
     * Unset maximums become Integer.MAX_VALUE and unset minimums become 0. Set values are rounded
     * to pixels, and negative results are raised to 0. Example: minWidth 50 px with maxWidth 30 px
     * gives min 30 and max 30.
     */
    public final long constraintsFor(IntrinsicMeasureScope intrinsicMeasureScope) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        float maxWidthValue = this.maxWidth;
        if (Float.isNaN(maxWidthValue)) {
            maxWidthPx = Integer.MAX_VALUE;
        } else {
            maxWidthPx = intrinsicMeasureScope.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }
        float maxHeightValue = this.maxHeight;
        if (Float.isNaN(maxHeightValue)) {
            maxHeightPx = Integer.MAX_VALUE;
        } else {
            maxHeightPx = intrinsicMeasureScope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }
        float minWidthValue = this.minWidth;
        if (Float.isNaN(minWidthValue)) {
            minWidthPx = 0;
        } else {
            int rounded = intrinsicMeasureScope.roundToPx(this.minWidth);
            minWidthPx = rounded >= 0 ? rounded : 0;
            // A minimum larger than the maximum is lowered to the maximum, so the pair stays
            // ordered.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A minimum that equals Integer.MAX_VALUE is reset to 0, so the minimum stays finite
            // when the maximum is unbounded.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }
        float minHeightValue = this.minHeight;
        if (Float.isNaN(minHeightValue)) {
            minHeightPx = 0;
        } else {
            int rounded2 = intrinsicMeasureScope.roundToPx(this.minHeight);
            minHeightPx = rounded2 >= 0 ? rounded2 : 0;
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        }
        return ConstraintsFactory.createConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
