/*
 * Adapts one of two sources to Iterator, with the constructor fixing which one through mode. Mode
 * 0 wraps an EntryIteratorImpl built over a d53 builder and eight ArrayPairIterator slots that
 * each point back to this iterator, reads that delegate's hasNext field and passes remove through
 * to it. Mode 1 walks readOnlyMap.entries and rejects remove.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int mode;
    public final Iterator delegate;

    public EntryIterator(d53 builder) {
        this.mode = 0;
        IteratorSlot[] slots = new IteratorSlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new ArrayPairIterator(this);
        }
        this.delegate = new EntryIteratorImpl(builder, slots);
    }

    public EntryIterator(ReadOnlyMap readOnlyMap) {
        this.mode = 1;
        this.delegate = readOnlyMap.entries.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Any mode other than 0 takes the read-only path.
        switch (this.mode) {
            case 0:
                return ((EntryIteratorImpl) this.delegate).hasNext;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((EntryIteratorImpl) this.delegate).next();
            default:
                return (AbstractPlaceholder) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((EntryIteratorImpl) this.delegate).remove();
                return;
            // The mode 1 source is read-only, so removal throws on every call.
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
