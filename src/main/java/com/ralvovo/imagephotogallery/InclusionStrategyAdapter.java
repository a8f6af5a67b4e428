package com.ralvovo.imagephotogallery;

import android.graphics.RectF;
import android.text.Layout;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final RectPredicate strategy;

    public InclusionStrategyAdapter(RectPredicate strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentRect, RectF lineRect) {
        // The predicate must return a Boolean. A null result throws NullPointerException when it
        // is unboxed.
        return (Boolean) strategy.invoke(segmentRect, lineRect);
    }
}
