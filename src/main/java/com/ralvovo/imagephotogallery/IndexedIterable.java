/*
 * An iterable value identified by a source, an index and a key. Each iterator() call builds a
 * fresh IndexedIterator starting at that index, and two instances are equal when all three parts
 * match.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedIterable implements MarkerInterface6, Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final ObjectIntKey key;
    public final ListSource source;
    public final int index;

    public IndexedIterable(ListSource source, int index, ItemCollection list, ObjectIntKey key) {
        this.source = source;
        this.index = index;
        this.key = key;
        // The list is not stored; getClass only makes a null list throw NullPointerException here.
        list.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndexedIterable) && ((IndexedIterable) obj).index == this.index && Intrinsics.areEqual(((IndexedIterable) obj).source, this.source) && ((IndexedIterable) obj).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, with multiplier 31, so equal instances
        // produce equal hashes.
        return this.key.hashCode() + ((this.source.hashCode() + (this.index * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.source, this.index, null, this.key);
    }
}
