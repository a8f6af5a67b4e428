/*
 * Adapts a Kotlin two-argument function to Android's Layout.TextInclusionStrategy: isSegmentInside
 * forwards both rectangles to the function and unboxes its Boolean result.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;
import android.graphics.RectF;
import android.text.Layout;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 strategy;

    public InclusionStrategyAdapter(Function2 strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentRect, RectF lineRect) {
        return (Boolean) strategy.invoke(segmentRect, lineRect);
    }
}
