/*
 * Read-only Collection view over a short array, exposing each element as a UShortBox. size and
 * isEmpty use the array length. contains and containsAll scan it linearly, and iteration goes
 * through SequenceIterator. Every mutating method throws UnsupportedOperationException. The
 * constructor keeps the array as passed in, so later writes to it show through the view.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Holds each unsigned value in a signed short; comparisons use the raw 16 bits.
     */
    public final short[] storage;

    @Override
    public final Object[] toArray() {
        // Delegates to Kotlin's CollectionToArray helper, which reads the elements through this
        // collection.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array is rejected before delegating.
        Preconditions2.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        // Every mutator throws, so the view stays read-only even though the array itself can still
        // change.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only a UShortBox can match; a boxed Short or Integer holding the same number returns
        // false.
        if (!(obj instanceof UShortBox)) {
            return false;
        }

        // Linear search from index 0 that stops at the first match. Example: with storage {3, 7},
        // a box holding 7 finds index 1 and returns true, while a box holding 5 ends at -1 and
        // returns false.
        short unboxedElement = ((UShortBox) obj).value;
        short[] array = this.storage;
        int length = array.length;
        int index = 0;
        int indexFound = 0;
        while (true) {
            if (indexFound < length) {
                if (unboxedElement == array[indexFound]) {
                    index = indexFound;
                    break;
                }
                indexFound++;
            } else {
                index = -1;
                break;
            }
        }
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator<?> iterator;
        Preconditions2.checkNotNullParameter(elements, "elements");
        Iterable<?> iterable = elements;
        // An empty argument counts as contained and returns true without reading storage.
        if (((Collection<?>) iterable).isEmpty()) {
            return true;
        }
        iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            }

            Object obj = iterator.next();
            // The first element that is not a UShortBox, or whose value is absent, ends the check
            // with false. Each element costs a full scan, so n elements against m stored values
            // cost O(n·m).
            if (!(obj instanceof UShortBox)) {
                return false;
            }

            short unboxedElement = ((UShortBox) obj).value;
            short[] array = this.storage;
            int length = array.length;
            int index = 0;
            int indexFound = 0;
            while (true) {
                if (indexFound < length) {
                    if (unboxedElement == array[indexFound]) {
                        index = indexFound;
                        break;
                    }
                    indexFound++;
                } else {
                    index = -1;
                    break;
                }
            }
            if (!(index >= 0)) {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShortArrayCollection) && Preconditions2.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Content-based hash: views over arrays holding the same values hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new SequenceIterator over the current storage.
        return new SequenceIterator(this.storage, 6);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        // Prints signed short values, so a stored 65535 shows as -1.
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
