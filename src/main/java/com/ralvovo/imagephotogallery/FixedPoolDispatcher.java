/*
 * Shared LazyItemProvider built with parallelism 12; its perform step does nothing.
 */
package com.ralvovo.imagephotogallery;

public final class FixedPoolDispatcher extends LazyItemProvider {
    public static final FixedPoolDispatcher DEFAULT = new FixedPoolDispatcher(12);

    @Override
    public final void perform() {
    }

    public FixedPoolDispatcher(int parallelism) {
        super(parallelism);
    }
}
