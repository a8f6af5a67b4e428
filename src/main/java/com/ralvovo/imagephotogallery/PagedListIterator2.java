/*
 * Walks a PersistentList in both directions, reading the root array through a reusable
 * ChunkIterator and everything past the chunk's end from the list's tail array. The cursor
 * position comes from ListIteratorBase. Every operation first checks that the list's modCount
 * still matches the value this iterator last saw. Each write made through the iterator re-reads
 * that modCount and then rebuilds the chunk view with updateChunk, so the iterator's own edits are
 * not reported as concurrent changes.
 */
package com.ralvovo.imagephotogallery;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PagedListIterator2 extends ListIteratorBase {
    public final PersistentList list;
    public int expectedModCount;
    public ChunkIterator currentChunk;
    public int lastReturned;

    /**
     * The index argument is the starting cursor. lastReturned begins at -1, so calling remove or
     * set before any next or previous throws.
     */
    public PagedListIterator2(PersistentList persistentList, int i) {
        super(i, persistentList.size());
        this.list = persistentList;
        this.expectedModCount = persistentList.modCount();
        this.lastReturned = -1;
        updateChunk();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Points the chunk view at the current root. The end is rootSize-1 rounded down to a multiple
     * of 32: with rootSize 70, 69 & -32 gives 64. The start is the cursor, clamped so it never
     * goes past the end.
     */
    public final void updateChunk() {
        PersistentList persistentList = this.list;
        Object[] objArr = persistentList.root;
        // With no root, currentChunk stays null and next and previous index the tail directly by
        // cursor.
        if (objArr == null) {
            this.currentChunk = null;
            return;
        }
        int i = persistentList.rootSize;
        int i2 = (i - 1) & (-32);
        int i3 = this.index;
        if (i3 > i2) {
            i3 = i2;
        }
        // The chunk array gets depth/5 + 1 slots, so a depth of 10 needs 3.
        int i4 = (persistentList.depth / 5) + 1;
        ChunkIterator chunkIterator = this.currentChunk;
        if (chunkIterator == null) {
            this.currentChunk = new ChunkIterator(objArr, i3, i2, i4);
            return;
        }
        chunkIterator.start = i3;
        chunkIterator.end = i2;
        chunkIterator.chunkCount = i4;
        // An existing ChunkIterator is reused, and its array is reallocated only when it is too
        // short.
        if (chunkIterator.chunkArray.length < i4) {
            chunkIterator.chunkArray = new Object[i4];
        }
        Object[] objArr2 = chunkIterator.chunkArray;
        objArr2[0] = objArr;
        // When the start sits exactly on the end, the flag is set and the reset position is moved
        // back by one.
        int i5 = i3 == i2 ? 1 : 0;
        chunkIterator.flag = i5 != 0;
        chunkIterator.reset(i3 - i5, 1);
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        this.list.add(this.index, obj);
        // Moves the cursor past the inserted element and clears lastReturned, so remove or set
        // right after add throws.
        this.index++;
        this.size = this.list.size();
        this.expectedModCount = this.list.modCount();
        this.lastReturned = -1;
        updateChunk();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // lastReturned is the index just read, which is the cursor before it advances.
        this.lastReturned = i;
        ChunkIterator chunkIterator = this.currentChunk;
        if (chunkIterator == null) {
            Object[] objArr = this.list.tail;
            this.index = i + 1;
            return objArr[i];
        }
        if (chunkIterator.hasNext()) {
            this.index++;
            return chunkIterator.next();
        }
        Object[] objArr2 = this.list.tail;
        int i2 = this.index;
        this.index = i2 + 1;
        // Once the chunk is exhausted, reads come from the tail at an offset from the end, so with
        // end 64 the cursor value 66 reads tail[2].
        return objArr2[i2 - chunkIterator.end];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // After a backward step, lastReturned equals the new cursor.
        this.lastReturned = i - 1;
        ChunkIterator chunkIterator = this.currentChunk;
        if (chunkIterator == null) {
            Object[] objArr = this.list.tail;
            int i2 = i - 1;
            this.index = i2;
            return objArr[i2];
        }
        if (i > chunkIterator.end) {
            Object[] objArr2 = this.list.tail;
            int i3 = i - 1;
            this.index = i3;
            return objArr2[i3 - chunkIterator.end];
        }
        this.index = i - 1;
        return chunkIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.removeAt(i);
        int i2 = this.lastReturned;
        // Only after a next is lastReturned below the cursor, so only then does the cursor move
        // back. After a previous, it is already in the right place.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = this.list.size();
        this.expectedModCount = this.list.modCount();
        // Clearing lastReturned makes a second remove without another move throw.
        this.lastReturned = -1;
        updateChunk();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.set(i, obj);
        // lastReturned is kept, so set may be called repeatedly on the same element.
        this.expectedModCount = this.list.modCount();
        updateChunk();
    }
}
