package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's IntervalList.Interval, so the code compiles: a run of size items
 * starting at startIndex, all built from one value.
 */
public final class IndexedInterval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public IndexedInterval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
