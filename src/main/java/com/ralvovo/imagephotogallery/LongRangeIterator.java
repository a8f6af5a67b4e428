/*
 * Iterates longs from first toward last in steps of step, including last, which must be a value
 * the steps actually reach.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final long step;
    public final long last;
    public boolean hasRemaining;
    public long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // Empty when step is positive and first exceeds last, or when step is zero or negative and
        // first is below last; next then starts at last.
        if (step <= 0 ? first < last : first > last)
            z = false;
        this.hasRemaining = z;
        this.next = z ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        long j = this.next;
        // Example: 1 to 5 with step 2 returns 1, 3, then 5, which clears hasRemaining; a further
        // call throws.
        if (j != this.last) {
            this.next = this.step + j;
        } else {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        }
        return j;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
