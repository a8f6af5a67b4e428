/*
 * Holds a list capped at maxSize behind synchronized methods: setItems replaces the contents with
 * at most the first maxSize entries, and getItems returns an unmodifiable snapshot copy.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoundedList {
    public ArrayList items;
    public int maxSize;

    public synchronized List getItems() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }

    public synchronized boolean setItems(List list) {
        this.items.clear();
        if (list.size() > this.maxSize) {
            list = list.subList(0, this.maxSize);
        }
        return this.items.addAll(list);
    }
}
