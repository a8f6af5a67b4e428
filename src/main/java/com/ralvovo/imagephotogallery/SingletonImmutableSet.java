/*
 * Immutable set that holds exactly one element. Its size is 1, contains and hashCode delegate to
 * that element, and iteration yields the element once.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The caller's array must have room at index 0; the return value is the number of elements
        // written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Assumes a non-null element, as hashCode and toString also do.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element set equals its element's hash, which matches the Set rule that
        // a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String string = this.element.toString();
        // Presizes the builder from the element text, which is then wrapped in brackets; an
        // element "a" renders as [a].
        int capacity = WindowUtils.stringLengthPlus(2, string);
        StringBuilder sb = new StringBuilder(capacity);
        sb.append('[');
        sb.append(string);
        sb.append(']');
        return sb.toString();
    }

}
