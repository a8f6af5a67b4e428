/*
 * Yields its single element, which may be null, exactly once. hasNext stays true until the first
 * call to next, and any later call to next throws NoSuchElementException.
 */
package com.ralvovo.imagephotogallery;

import java.util.NoSuchElementException;

public final class SingleElementIterator implements java.util.Iterator {
    public boolean consumed;
    public final Object element;

    public SingleElementIterator(Object obj) {
        this.element = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
