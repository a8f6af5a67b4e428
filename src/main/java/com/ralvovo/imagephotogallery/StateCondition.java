package com.ralvovo.imagephotogallery;

/**
 * The scope a beyond-bounds search block runs in: there is more content while the list can still
 * extend the current interval (held in holder) in direction index.
 */
public final class StateCondition implements androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope {
    public final LazyListMeasurePolicy checker;
    public final DrawState holder;
    public final int index;

    public StateCondition(LazyListMeasurePolicy lazyListMeasurePolicy, DrawState drawState, int i) {
        this.checker = lazyListMeasurePolicy;
        this.holder = drawState;
        this.index = i;
    }

    @Override
    public final boolean getHasMoreContent() {
        return this.checker.canScrollInDirection((Interval) this.holder.value, this.index);
    }
}
