/*
 * Lazily maps a TransformingSequence. Each next call pulls one element from the underlying
 * sequence's iterator and passes it through the sequence's transformer, while hasNext defers to
 * that same iterator.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class MappingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final TransformingSequence source;
    public final Iterator delegate;

    public MappingIterator(TransformingSequence sequence) {
        this.source = sequence;
        this.delegate = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return source.transformer.invoke(this.delegate.next());
    }

    @Override
    public void remove() {
        // Removal is refused because the mapped view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
