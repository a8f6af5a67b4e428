package com.ralvovo.imagephotogallery;

/**
 * Holds an index and exposes a windowed {@link kotlin.ranges.IntRange} around it. The range only
 * changes when the index moves into another window of {@code windowSize} items, and it
 * is widened by {@code preloadSize} items on each side.
 */
public final class WindowedRangeState implements ValueHolder6 {
    public final int preloadSize;
    public final int windowSize;

    public final ObservableValue rangeState;
    public int currentIndex;

    public WindowedRangeState(int window, int preloadRange, int beyond) {
        this.windowSize = preloadRange;
        this.preloadSize = beyond;
        // The index is floored to a multiple of windowSize, then widened by preloadSize on both
        // sides with the start clamped at 0. Example: index 25, window 10, preload 3 gives the
        // range 17 until 33. windowSize must not be 0.
        int b2 = window / this.windowSize;
        int c = b2 * this.windowSize;
        this.rangeState = new ObservableValue(kotlin.ranges.RangesKt.until(Math.max(c - this.preloadSize, 0), c + this.windowSize + this.preloadSize), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = window;
    }

    public final void updateIndex(int index) {
        if (index != this.currentIndex) {
            this.currentIndex = index;
            int b2 = index / this.windowSize;
            int c = b2 * this.windowSize;
            this.rangeState.setValue(kotlin.ranges.RangesKt.until(Math.max(c - this.preloadSize, 0), c + this.windowSize + this.preloadSize));
        }
    }

    @Override
    public final Object getValue() {
        return (kotlin.ranges.IntRange) this.rangeState.getValue();
    }
}
