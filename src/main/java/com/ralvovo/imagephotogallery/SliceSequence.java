/*
 * The slice is a lazy view of another sequence: take and drop make new slices over the same source
 * without copying, and iterating walks the source itself. Elements are read only as the iterator
 * is used.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of sequence from startIndex (inclusive) to endIndex (exclusive).
 */
public final class SliceSequence implements SequenceBase {
    public final IterableContainer sequence;
    public final int startIndex;
    public final int endIndex;

    public SliceSequence(IterableContainer sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // All three checks run in the constructor, so every slice holds 0 <= startIndex <=
        // endIndex.
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + startIndex);
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + endIndex);
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
        }
    }

    @Override
    public IterableContainer take(int n) {
        // For the slice [2, 7), which has 5 elements, take(3) gives [2, 5) and take(5) or more
        // returns this slice unchanged; a negative n makes the new slice's endIndex smaller than
        // its startIndex, so its constructor throws.
        return n >= endIndex - startIndex ? this : new SliceSequence(sequence, startIndex, startIndex + n);
    }

    @Override
    public IterableContainer drop(int n) {
        // For [2, 7), drop(2) gives [4, 7), and dropping all 5 or more gives the shared empty
        // sequence.
        return n >= endIndex - startIndex ? EmptySequence.INSTANCE : new SliceSequence(sequence, startIndex + n, endIndex);
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        return new Iterator() {
            // Counts every element taken from the source, skipped ones included, so it is compared
            // directly with startIndex and endIndex.
            int position = 0;

            private void skip() {
                while (position < startIndex && source.hasNext()) {
                    source.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                // A source shorter than startIndex yields nothing, because the skip uses it up
                // first.
                return position < endIndex && source.hasNext();
            }

            @Override
            public Object next() {
                skip();
                if (position >= endIndex) {
                    throw new NoSuchElementException();
                }
                position++;
                return source.next();
            }
        };
    }
}
