/*
 * A growable array list. Items are kept in order at the front of content, and size counts them.
 * Inserting shifts later items right and removing shifts them left. get and removeAt read the
 * array directly, so an index at or past size is not refused there. indexOf compares with
 * Objects.equals, so null items can be found.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

/**
 * Growable array: content holds the items in 0..size-1, the rest of it is null.
 */
public final class IndexMap {
    public Object[] content;
    public int size;

    public IndexMap(Object[] content) {
        this.content = content;
    }

    public boolean add(Object item) {
        add(size, item);
        return true;
    }

    public void add(int index, Object item) {
        if (size == content.length) {
            // The capacity doubles, with a floor of 16 so an empty array can still grow: size 0
            // gives 16, and size 20 gives 40.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        // This opens a gap at index by moving items index..size-1 up one slot. For index == size
        // nothing moves.
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public Object get(int index) {
        return content[index];
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                return i;
            }
        }
        return -1;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // The vacated last slot is nulled so the array drops its reference to the removed item.
        content[--size] = null;
        return item;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
