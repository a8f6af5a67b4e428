package com.ralvovo.imagephotogallery;

public final class StateCondition implements Condition {
    public final LazyListMeasurePolicy checker;
    public final DrawState holder;
    public final int index;

    public StateCondition(LazyListMeasurePolicy lazyListMeasurePolicy, DrawState drawState, int i) {
        this.checker = lazyListMeasurePolicy;
        this.holder = drawState;
        this.index = i;
    }

    @Override
    public final boolean isMet() {
        return this.checker.canScrollInDirection((Interval) this.holder.state, this.index);
    }
}
