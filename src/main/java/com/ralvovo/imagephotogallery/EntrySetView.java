/*
 * A set view over a BackingMap that stores no entries itself: its size comes from the map, and its
 * iterator is an EntryIterator over the map.
 */
package com.ralvovo.imagephotogallery;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final BackingMap source;

    public EntrySetView(BackingMap source) {
        super();
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.source);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
