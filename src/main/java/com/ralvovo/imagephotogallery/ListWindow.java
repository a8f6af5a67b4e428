/*
 * Wraps a list of items with a separator, two trim flags and links to a parent and a next window,
 * and returns views of the list's start or end. size is captured at construction, so later changes
 * to the list do not update it.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

public final class ListWindow {
    public final ArrayList items;
    public final char separator;
    public final boolean trimLeft;
    public final boolean trimRight;
    public ListWindow parent;
    public ListWindow next;
    public final int size;

    public ListWindow(ArrayList arrayList, char c, boolean z, boolean z2, ListWindow graphNode) {
        this.items = arrayList;
        this.separator = c;
        this.trimLeft = z;
        this.trimRight = z2;
        this.parent = graphNode;
        this.size = arrayList.size();
    }

    /**
     * Returns a live subList of the first i items, so changes show through in both directions. i
     * must be from 1 to the list's current size, or IllegalArgumentException is thrown.
     */
    public final List prefix(int i) {
        ArrayList arrayList = this.items;
        if (1 > i || i > arrayList.size()) {
            throw new IllegalArgumentException("length must be between 1 and " + arrayList.size() + ", was " + i);
        }
        return arrayList.subList(0, i);
    }

    /**
     * Same bounds as prefix. For example, with 5 items, suffix(2) covers indexes 3 and 4.
     */
    public final List suffix(int i) {
        ArrayList arrayList = this.items;
        if (1 > i || i > arrayList.size()) {
            throw new IllegalArgumentException("length must be between 1 and " + arrayList.size() + ", was " + i);
        }
        return arrayList.subList(arrayList.size() - i, arrayList.size());
    }
}
