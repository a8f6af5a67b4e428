/*
 * Closed range of longs with a fixed step of 1. A range whose start is greater than its end is
 * empty. All empty ranges are equal to each other and share one hash, and any other range is
 * compared by its start and end. Iteration is done by LongRangeIterator, using start, end and
 * step.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class LongRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final long start;
    public final long step;
    public final long end;

    public LongRange(long start, long end) {
        this.start = start;
        // Any long modulo 1 is 0, so every term of the adjustment is 0 and end is stored
        // unchanged. For example, (2, 7) keeps end 7, and (7, 2) also keeps 2 and is therefore
        // empty.
        this.end = start < end ? end - (((((end % 1) < 0 ? (end % 1) + 1 : (end % 1))
                - (((start % 1) < 0 ? (start % 1) + 1 : (start % 1))) % 1) < 0
                        ? (((end % 1) < 0 ? (end % 1) + 1 : (end % 1))
                                - (((start % 1) < 0 ? (start % 1) + 1 : (start % 1))) % 1) + 1
                        : ((end % 1) < 0 ? (end % 1) + 1 : (end % 1))
                                - (((start % 1) < 0 ? (start % 1) + 1 : (start % 1))) % 1)) : end;
        this.step = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Emptiness is checked first, so (5, 3) equals (9, 1) even though their bounds differ.
            if (isEmpty()) {
                if (!((LongRange) obj).isEmpty()) {
                    return false;
                }
            } else {
                LongRange other = (LongRange) obj;
                if (this.start != other.start || this.end != other.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound is folded to 32 bits by XOR-ing its high half into its low half. The result
        // is 31 times the folded start plus the folded end, truncated to int. For (2, 7) that
        // gives 31·2 + 7 = 69.
        long j = 31;
        return (int) (((this.start ^ (this.start >>> 32)) * j)
                + (this.end ^ (this.end >>> 32)));
    }

    public final boolean isEmpty() {
        // A single-element range such as (4, 4) is not empty.
        return this.start > this.end;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.start, this.end, this.step);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
