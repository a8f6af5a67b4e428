package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class BuilderScope extends LazyItemProvider implements RequestSender {
    public final IntervalList buffer;

    @Override
    public final IntervalList getIntervals() {
        return this.buffer;
    }

    // The intervals are built once in the constructor, so there is nothing to invalidate.
    @Override
    public final void invalidateItems() {
    }

    public BuilderScope(Function1 actionFunction) {
        super(0);
        IntervalList intervals = new IntervalList();
        this.buffer = intervals;
        // Runs the builder only after buffer is assigned, so the action can add to getIntervals()
        // from inside the constructor.
        actionFunction.invoke(this);
    }
}
