/*
 * Holds two lists returned together; each constructor argument is cast to AbstractCollection, so a
 * List not extending it throws ClassCastException, while null passes through.
 */
package com.ralvovo.imagephotogallery;

import java.util.AbstractCollection;
import java.util.List;

public final class ListPair {
    public final AbstractCollection first;
    public final AbstractCollection second;

    public ListPair(List list, List list2) {
        this.first = (AbstractCollection) list;
        this.second = (AbstractCollection) list2;
    }

    public final List getFirst() {
        return (List) this.first;
    }

    public final List getSecond() {
        return (List) this.second;
    }

}
