package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Plain stand-in of Compose's lazy-layout MutableIntervalList, so the code compiles: the items of
 * a lazy list as consecutive intervals, each added with its item count and content value.
 */
public class IntervalList {
    public int size;
    public final ArrayList<IndexedInterval> intervals = new ArrayList<>();

    /** Appends count items built from value; a count of 0 adds nothing. */
    public void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new IndexedInterval(size, count, value));
        size += count;
    }

    /** The interval holding the item at index (binary search over the start indexes). */
    public IndexedInterval intervalAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
