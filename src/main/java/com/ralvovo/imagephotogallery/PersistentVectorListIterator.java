/*
 * List iterator over a persistent vector stored as a trie plus a tail array. Indices below the
 * trie size come from the TrieIterator. Indices at or past it read the tail, offset by the trie
 * size. Each step moves this.index by one in step with whichever part served the element.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;
import java.util.NoSuchElementException;

public final class PersistentVectorListIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorListIterator(Object[] objArr, int i, Object[] objArr2, int size, int i3) {
        super(i, size);
        this.tail = objArr2;
        // Number of elements held in the trie, rounded down to a multiple of 32
        int trieSize = (size - 1) & (-32);
        // The start index is clamped to the trie size. Example: size 70 gives trieSize (69 & -32)
        // = 64. Starting at 66 parks the trie iterator at 64, and the first next() reads tail[66 -
        // 64] = tail[2]. For size 64, trieSize is 32, so the tail is never empty.
        int trieIndex = i > trieSize ? trieSize : i;
        this.trieIterator = new TrieIterator(objArr, trieIndex, trieSize, i3);
    }

    @Override
    public final Object next() {
        int i;
        if (hasNext()) {
            TrieIterator chunkIterator = this.trieIterator;
            // Once the trie iterator is exhausted, reads fall through to the tail.
            if (chunkIterator.hasNext()) {
                i = this.index;
                this.index = i + 1;
                return chunkIterator.next();
            }
            i = this.index;
            this.index = i + 1;
            // The trie iterator's size is the number of elements before the tail, so index 65 with
            // size 64 reads tail[1].
            return this.tail[i - chunkIterator.getSize()];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator chunkIterator = this.trieIterator;
            int i2 = chunkIterator.getSize();
            // Index i means the previous element is i - 1. It lies in the trie when i is at most
            // the trie size, so index 64 with size 64 steps back to element 63 through the trie.
            if (i <= i2) {
                int i3 = i - 1;
                this.index = i3;
                return chunkIterator.previous();
            }
            int i4 = i - 1;
            this.index = i4;
            return this.tail[i4 - i2];
        }
        throw new NoSuchElementException();
    }
}
