package com.ralvovo.imagephotogallery;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The list iterator of the list views (ListRange): walks a list from a start index through its
 * get/add/set/remove, so every change goes through the list. The kind is the view's kind.
 */
public final class ListIteratorImpl implements ListIterator {
    public final List list;
    public int index;
    public int last = -1;
    public final int kind;

    public ListIteratorImpl(List list, int index, int kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override public boolean hasNext() { return index < list.size(); }

    @Override public boolean hasPrevious() { return index > 0; }

    @Override public int nextIndex() { return index; }

    @Override public int previousIndex() { return index - 1; }

    @Override public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = index++;
        return list.get(last);
    }

    @Override public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        last = --index;
        return list.get(last);
    }

    @Override public void remove() {
        if (last < 0) throw new IllegalStateException();
        list.remove(last);
        index = last;
        last = -1;
    }

    @Override public void set(Object element) {
        if (last < 0) throw new IllegalStateException();
        list.set(last, element);
    }

    @Override public void add(Object element) {
        list.add(index++, element);
        last = -1;
    }
}
