/*
 * A layout node that sizes its child's height from the child's own intrinsic height. sizeMode
 * chooses between the child's minimum and maximum intrinsic height. That same choice answers both
 * intrinsic-height queries and drives measure, which turns the chosen height into fixed-height
 * constraints with an unbounded width.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeModifier extends BaseIntrinsicNode {
    public IntrinsicSize sizeMode;
    public boolean enforceIntrinsic;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        // Both intrinsic queries ignore which one was asked and follow sizeMode.
        return this.sizeMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return this.sizeMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(width): measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final long measure(Measurable measurable, long constraints) {
        // The height is measured at the widest width the incoming constraints allow.
        int height = this.sizeMode == IntrinsicSize.Min ? measurable.minIntrinsicHeight(Constraints.getMaxWidth(constraints)) : measurable.maxIntrinsicHeight(Constraints.getMaxWidth(constraints));
        int clampedHeight = height;
        // A negative intrinsic height becomes 0.
        if (height < 0) {
            clampedHeight = 0;
        }
        if (clampedHeight < 0) {
            Preconditions3.throwIllegalArgument("height must be >= 0");
        }

        // Width ranges from 0 to Integer.MAX_VALUE, and minimum and maximum height are equal. For
        // example, a child minimum intrinsic height of 120 under Min gives a height of exactly
        // 120.
        return ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, clampedHeight, clampedHeight);
    }

    @Override
    public final boolean enforceIntrinsicSize() {
        return this.enforceIntrinsic;
    }

    public IntrinsicSizeModifier(int kindSet) {
        super(kindSet);
    }
}
