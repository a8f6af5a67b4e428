/*
 * Walks a SnapshotStateMap through an underlying entry iterator, holding one entry of lookahead in
 * nextEntry and the last returned entry in currentEntry so remove can delete it. Mode 0 yields
 * MapIteratorEntry wrappers, mode 1 keys and any other mode values. The map's modification count
 * is captured at construction and after each of its own removals, so remove fails if the map
 * changed by another route.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public Map.Entry nextEntry;
    public Map.Entry currentEntry;
    public final SnapshotStateMap map;
    public final Iterator iterator;
    public final int mode;
    public int expectedModCount;

    public MapIterator(SnapshotStateMap map, Iterator it, int mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = it;
        this.expectedModCount = map.getModification$runtime_release();
        // Priming the lookahead here makes hasNext correct before the first next.
        advance();
    }

    public final void advance() {
        this.currentEntry = this.nextEntry;
        this.nextEntry = this.iterator.hasNext() ? (Map.Entry) this.iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        // Each mode advances exactly once: modes other than 0 read from nextEntry first, and
        // advance then moves that entry into currentEntry. Running past the end throws
        // IllegalStateException.
        switch (this.mode) {
            case 0:
                advance();
                if (this.currentEntry != null) {
                    return new MapIteratorEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                if (this.nextEntry != null) {
                    Object key = this.nextEntry.getKey();
                    advance();
                    return key;
                }
                throw new IllegalStateException();
            default:
                if (this.nextEntry != null) {
                    Object value = this.nextEntry.getValue();
                    advance();
                    return value;
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public final void remove() {
        if (this.map.getModification$runtime_release() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.currentEntry == null) {
            throw new IllegalStateException();
        }
        this.map.remove(this.currentEntry.getKey());
        // Clearing currentEntry makes a second remove without next throw, and resyncing the count
        // keeps this iterator's own removal from tripping the check.
        this.currentEntry = null;
        this.expectedModCount = this.map.getModification$runtime_release();
    }
}
