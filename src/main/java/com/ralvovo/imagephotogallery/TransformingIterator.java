package com.ralvovo.imagephotogallery;

import java.util.Iterator;

/**
 * Iterates the sequence held as the IterableSequence's initial value, passing each element
 * through its function.
 */
public final class TransformingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final IterableSequence source;
    public final Iterator delegate;

    public TransformingIterator(IterableSequence source) {
        this.source = source;
        this.delegate = ((IterableContainer) source.initial).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.source.function.invoke(this.delegate.next());
    }
}
