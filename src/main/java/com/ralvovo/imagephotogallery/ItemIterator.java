/*
 * Walks the owner's item list by index and returns each entry cast to ContainerItem; the list size
 * is read again on every hasNext call.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
    public ItemContainer owner;
    public int index;

    @Override
    public boolean hasNext() {
        return this.index < owner.items.size();
    }

    @Override
    public Object next() {
        ContainerItem item = (ContainerItem) owner.items.get(index);
        this.index++;
        return item;
    }
}
