/*
 * Holds a list and, on each getSession call, wraps the stored items in a new ListPagingSource.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ListSourceLambda extends AbstractNode2 {
    public ListSourceLambda(final List list) {
        super(list);
    }

    @Override
    public final ListPagingSource getSession() {
        return new ListPagingSource((List) this.items);
    }
}
