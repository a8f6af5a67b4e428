/*
 * Implements a mutable list view over a window of an array owned by a root MutableRecordList, with
 * nested views chained through parent. Public methods take indices relative to the view and add
 * offset to reach the shared array. Changes travel up the parent chain to the root, and each level
 * adjusts its own size and modCount on the way back. Each checked call first requires the view's
 * modCount to match the root's, so a change made outside this chain makes later calls throw
 * ConcurrentModificationException. Writes throw UnsupportedOperationException when the root is
 * read-only.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class RootedSubList extends AbstractListBase implements RandomAccess, Serializable {
    /**
     * Refers to the root's array and is re-read after insertions.
     */
    public Object[] elements;
    /**
     * Position of this view's index 0 in elements; example: with offset 4, get(2) reads
     * elements[6].
     */
    public final int offset;
    /**
     * Null for a view made directly on the root; otherwise the enclosing view, which must also
     * track every change.
     */
    public final RootedSubList parent;
    public final MutableRecordList root;
    /**
     * Changed only through the internal methods, so it stays in step with the parent's count.
     */
    public int size;

    @Override
    public final boolean addAll(Collection collection) {
        Preconditions2.checkNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int size = collection.size();
        addAllInternal(this.offset + this.size, collection, size);
        // Reports a change only when the collection was non-empty.
        return size > 0;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        checkForComodification();
        // Index offset + size inserts right after this view's last element, which for a nested
        // view lies inside the parent's range.
        addInternal(this.offset + this.size, obj);
        return true;
    }

    public RootedSubList(Object[] backing, int offset, int size, RootedSubList parent, MutableRecordList root) {
        super();
        Preconditions2.checkNotNull(backing, "backing");
        Preconditions2.checkNotNull(root, "root");
        this.elements = backing;
        this.offset = offset;
        this.size = size;
        this.parent = parent;
        this.root = root;
        // Starts in step with the root; a later root change not made through this chain makes
        // checkForComodification throw.
        this.modCount = MutableRecordList.getModCount(root);
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        int size = this.size;
        // Reads need an index strictly below size, while the insert methods also accept size
        // itself.
        if (i >= 0 && i < size) {
            return this.elements[this.offset + i];
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }

    public static final int getModCount(RootedSubList rootedSubList) {
        return rootedSubList.modCount;
    }

    @Override
    public final Object removeAt(int i) {
        checkMutable();
        checkForComodification();
        int size = this.size;
        if (i >= 0 && i < size) {
            return removeInternal(this.offset + i);
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }

    @Override
    public final int getSize() {
        checkForComodification();
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Preconditions2.checkNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        int size = this.size;
        if (i >= 0 && i <= size) {
            int size2 = collection.size();
            addAllInternal(this.offset + i, collection, size2);
            return size2 > 0;
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        checkForComodification();
        int size = this.size;
        if (i >= 0 && i <= size) {
            addInternal(this.offset + i, obj);
            return;
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }

    /**
     * Takes an absolute index into the shared array; each level increments its modCount and
     * shrinks by one as the call returns down the chain.
     */
    public final Object removeInternal(int i) {
        this.modCount++;
        RootedSubList rootedSubList = this.parent;
        Object removed = rootedSubList != null ? rootedSubList.removeInternal(i) : this.root.removeInternal(i);
        this.size--;
        return removed;
    }

    public final void addInternal(int i, Object obj) {
        this.modCount++;
        RootedSubList rootedSubList = this.parent;
        if (rootedSubList != null) {
            rootedSubList.addInternal(i, obj);
        } else {
            this.root.addInternal(i, obj);
        }
        // Re-read after delegating, so the view uses whatever array the root holds after the
        // insertion.
        this.elements = this.root.elements;
        this.size++;
    }

    public final void addAllInternal(int i, Collection collection, int i2) {
        this.modCount++;
        RootedSubList rootedSubList = this.parent;
        if (rootedSubList != null) {
            rootedSubList.addAllInternal(i, collection, i2);
        } else {
            this.root.addAllInternal(i, collection, i2);
        }
        this.elements = this.root.elements;
        this.size += i2;
    }

    public final void checkForComodification() {
        if (MutableRecordList.getModCount(this.root) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void checkMutable() {
        if (this.root.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The second argument is a count, not an end index. modCount moves only when something is
     * removed, but the delegation and size adjustment run either way.
     */
    public final void removeRangeInternal(int i, int i2) {
        if (i2 > 0) {
            this.modCount++;
        }
        RootedSubList rootedSubList = this.parent;
        if (rootedSubList != null) {
            rootedSubList.removeRangeInternal(i, i2);
        } else {
            this.root.removeRange(i, i2);
        }
        this.size -= i2;
    }

    public final int batchRemove(int i, int i2, Collection collection, boolean retain) {
        RootedSubList rootedSubList = this.parent;
        // The count removed at the root comes back down, so every level subtracts the same number.
        int removed = rootedSubList != null ? rootedSubList.batchRemove(i, i2, collection, retain) : this.root.batchRemove(i, i2, collection, retain);
        if (removed > 0) {
            this.modCount++;
        }
        this.size -= removed;
        return removed;
    }

    @Override
    public final void clear() {
        checkMutable();
        checkForComodification();
        // Removes only this view's window from the root.
        removeRangeInternal(this.offset, this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        checkForComodification();
        // Equal to any List with the same elements in the same order, compared over this view's
        // window only.
        return obj == this || ((obj instanceof List) && ArrayUtils.arrayRangeEquals(this.elements, this.offset, this.size, (List) obj));
    }

    @Override
    public final int hashCode() {
        checkForComodification();
        Object[] objArr = this.elements;
        int hash = 1;
        // Same formula as List.hashCode: for [1, 2] the hash goes 1, 32, 994.
        for (int i = 0; i < this.size; i++) {
            Object obj = objArr[this.offset + i];
            hash = (hash * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        for (int i = 0; i < this.size; i++) {
            // Null-aware comparison; the returned index is relative to the view, not to the
            // backing array.
            if (Preconditions2.equalsNullable(this.elements[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        checkForComodification();
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        for (int i = this.size - 1; i >= 0; i--) {
            if (Preconditions2.equalsNullable(this.elements[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        checkForComodification();
        // Only the first match is removed.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
        }
        return indexOf >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Preconditions2.checkNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        // With retain false, elements found in the collection are removed; retainAll passes true
        // to keep only those.
        return batchRemove(this.offset, this.size, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Preconditions2.checkNotNull(collection, "elements");
        checkMutable();
        checkForComodification();
        return batchRemove(this.offset, this.size, collection, true) > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkForComodification();
        int size = this.size;
        if (i >= 0 && i < size) {
            Object[] objArr = this.elements;
            int i2 = this.offset;
            Object obj2 = objArr[i2 + i];
            // Writes in place without changing modCount, since the size stays the same.
            objArr[i2 + i] = obj;
            return obj2;
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }

    @Override
    public final List subList(int i, int i2) {
        BaseObservable.checkFromToIndex(i, i2, this.size);
        // Example: for a view with offset 2, subList(1, 3) gives offset 3 and size 2, with this
        // view as its parent so later changes update both.
        return new RootedSubList(this.elements, this.offset + i, i2 - i, this, this.root);
    }

    @Override
    public final Object[] toArray() {
        checkForComodification();
        Object[] objArr = this.elements;
        int i = this.offset;
        // Copies exactly the window from offset to offset + size.
        return ArrayCopier.copyOfRange(objArr, i, this.size + i);
    }

    @Override
    public final String toString() {
        checkForComodification();
        return ArrayUtils.arrayRangeToString(this.elements, this.offset, this.size, this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Preconditions2.checkNotNull(array, "array");
        checkForComodification();
        int length = array.length;
        int i = this.size;
        int i2 = this.offset;
        if (length < i) {
            // An array that is too small is replaced by a new one of the same runtime type, as
            // List.toArray requires.
            Object[] copy = Arrays.copyOfRange(this.elements, i2, i + i2, array.getClass());
            Preconditions2.checkNotNullExpressionValue(copy, "copyOfRange(...)");
            return copy;
        }
        ArrayCopier.copy(this.elements, 0, array, i2, i + i2);
        int length2 = array.length;
        int i3 = this.size;
        // When the array has room, the slot after the last element is set to null to mark the end.
        if (i3 < length2) {
            array[i3] = null;
        }
        return array;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        int size = this.size;
        if (i >= 0 && i <= size) {
            // The index may equal size, which places the iterator after the last element.
            return new SubListIterator(this, i);
        }
        throw new IndexOutOfBoundsException(ViewStateUtils.buildIntString(i, size, "index: ", ", size: "));
    }
}
