/*
 * Flattens a sequence of sequences lazily: each outer element goes through the source's
 * transformer and IteratorSelector to get an inner iterator, whose items are yielded in order.
 * hasNext caches its answer in state, so repeated calls advance nothing, while next resets state
 * so the following hasNext looks again.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the transformed elements of a TransformingSequence, each one an inner sequence, and yields
 * the items of the inner sequences in turn, skipping empty ones.
 */
public final class FlatteningIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final TransformingSequence source;
    public final Iterator iterator;
    public Iterator itemIterator;
    // 0 = not computed, 1 = next item ready, 2 = done
    public int state;

    public FlatteningIterator(TransformingSequence sequence) {
        this.source = sequence;
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        if (state == 1) {
            return true;
        }
        if (state == 2) {
            return false;
        }
        return ensureItemIterator();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 0 makes the next hasNext re-check itemIterator, which this call may have
        // just exhausted.
        state = 0;
        return itemIterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private boolean ensureItemIterator() {
        Iterator current = itemIterator;
        if (current != null && current.hasNext()) {
            state = 1;
            return true;
        }
        // Empty inner sequences are skipped here; for inner sizes 0 then 2, the first hasNext
        // lands on the second's first item.
        while (iterator.hasNext()) {
            Iterator next = (Iterator) IteratorSelector.INSTANCE.invoke(source.transformer.invoke(iterator.next()));
            if (next.hasNext()) {
                itemIterator = next;
                state = 1;
                return true;
            }
        }
        // State 2 is final: later hasNext calls return false without touching either iterator.
        state = 2;
        itemIterator = null;
        return false;
    }
}
