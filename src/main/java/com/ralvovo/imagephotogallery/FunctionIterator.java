package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Generator iterator: starts at the sequence's initial value and gets each next value by applying
 * its function to the previous one; ends at the first null.
 */
public final class FunctionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final IterableSequence source;
    public Object nextItem;
    // -2 not started, -1 next value not computed yet, 0 ended, 1 next value ready.
    public int state = -2;

    public FunctionIterator(IterableSequence source) {
        this.source = source;
    }

    private void calcNext() {
        this.nextItem = this.state == -2 ? this.source.initial : this.source.function.invoke(this.nextItem);
        this.state = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state < 0) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state < 0) {
            calcNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        this.state = -1;
        return this.nextItem;
    }
}
