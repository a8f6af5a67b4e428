/*
 * Returns an iterator over the wrapped list chosen by mode. Modes 0 and 2 and any value outside
 * 0–5 give PagedListIterator with 0, 1 or 2. Modes 1, 3 and 4 give SkippingIterator with 0, 1 or
 * 2. Mode 5 gives q44.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ListIteratorFactory extends AbstractNode2 {
    public final int mode;

    public ListIteratorFactory(List list, int i) {
        super(list);
        this.mode = i;
    }

    @Override
    public final mm getSession() {
        switch (this.mode) {
            case 0:
                return new PagedListIterator((List) this.items, 0);
            case 1:
                return new SkippingIterator((List) this.items, 0);
            case 2:
                return new PagedListIterator((List) this.items, 1);
            case 3:
                return new SkippingIterator((List) this.items, 1);
            case 4:
                return new SkippingIterator((List) this.items, 2);
            case 5:
                return new q44((List) this.items);
            // Negative modes and modes above 5 all land here.
            default:
                return new PagedListIterator((List) this.items, 2);
        }
    }
}
