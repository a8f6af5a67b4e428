package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Runs when one prefetched item of a line is done; the counter is shared by the line items.
 */
public final class PrefetchCompletion {
    public final Object owner;
    public final IntHolder2 counter;
    public final List items;
    public final int lineIndex;
    public final GridLineLayout layout;

    public PrefetchCompletion(Object owner, IntHolder2 counter, List items, int lineIndex, GridLineLayout layout) {
        this.owner = owner;
        this.counter = counter;
        this.items = items;
        this.lineIndex = lineIndex;
        this.layout = layout;
    }
}
