/*
 * Chains alignment and weight elements onto a modifier for a layout scope.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.Alignment;

public final class LayoutModifiers implements WeightExtension {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public final ColorFilterHolder combineWithAlignment(ColorFilterHolder modifier, Alignment alignment) {
        return modifier.then(new AlignmentModifier(alignment));
    }

    public final ColorFilterHolder weight(ColorFilterHolder modifier, float f, boolean z) {
        // Written as a negated comparison so NaN is rejected along with zero and negatives;
        // positive infinity passes and is capped to Float.MAX_VALUE below.
        if (!(f > 0.0d)) {
            ThrowHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return modifier.then(new WeightElement(kotlin.ranges.RangesKt.coerceAtMost(f, Float.MAX_VALUE), z));
    }
}
