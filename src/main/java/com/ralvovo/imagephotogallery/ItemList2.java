package com.ralvovo.imagephotogallery;

import java.util.Arrays;

/**
 * Plain stand-in of Compose's MutableVector so the code compiles: a growable array whose first
 * size slots of items hold the entries, in insertion order.
 */
public final class ItemList2 {
    public Object[] items;
    public int size;

    public ItemList2() {
        this(16);
    }

    public ItemList2(int capacity) {
        this.items = new Object[capacity];
    }

    public boolean add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(this.size * 2, 16));
        }
        this.items[this.size++] = element;
        return true;
    }

    /** Same as add. */
    public boolean addItem(Object element) {
        return add(element);
    }

    /** Index of the first entry equal to element, or -1. */
    public int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.items[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
