package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Layout of a lazy grid by lines: lineItems maps a line index to its items, each a Pair of item
 * index and ConstraintsValue.
 */
public final class GridLineLayout {
    public final Function1 lineItems;

    public GridLineLayout(Function1 lineItems) {
        this.lineItems = lineItems;
    }
}
