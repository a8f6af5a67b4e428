/*
 * Both modes share one countdown, left, seeded from the sequence's count: skipping drains it
 * lazily on the first hasNext or next, while limiting decrements it once per element handed out.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a CountLimitedSequence: built without a marker it skips the first count elements of
 * the underlying sequence, built with one it stops after count elements.
 */
public final class ArrayIteratorWrapper implements Iterator {
    public final Iterator source;
    public final boolean limiting;
    public int left;

    public ArrayIteratorWrapper(CountLimitedSequence sequence) {
        this.source = sequence.sequence.iterator();
        this.limiting = false;
        this.left = sequence.count;
    }

    public ArrayIteratorWrapper(CountLimitedSequence sequence, byte marker) {
        this.source = sequence.sequence.iterator();
        this.limiting = true;
        this.left = sequence.count;
    }

    private void drop() {
        // Stops early when the source runs out, so a count larger than the sequence leaves nothing
        // to return rather than failing.
        while (left > 0 && source.hasNext()) {
            source.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        if (limiting) {
            return left > 0 && source.hasNext();
        }
        drop();
        return source.hasNext();
    }

    @Override
    public Object next() {
        if (limiting) {
            // left is decremented before the check, so past the limit it goes negative; e.g. with
            // count 2 the third next makes it -1 and throws.
            int remaining = left - 1;
            left = remaining;
            if (remaining >= 0) {
                return source.next();
            }
            throw new NoSuchElementException();
        }
        drop();
        return source.next();
    }
}
