/*
 * Wraps one value together with four items at offsets -2, -1, 0 and 1, each built from that same
 * value and pointing back to this holder.
 */
package com.ralvovo.imagephotogallery;

public final class IndexedItemHolder extends ValueHolder7 {
    public final Object value2;
    public final HorizontalAnchor currentItem;
    public final HorizontalAnchor nextItem;
    public final PageItem previousItem;
    public final PageItem farPreviousItem;


    public IndexedItemHolder(Object value) {
        super(value);
        // Kept separately so getValue returns the constructor argument directly.
        this.value2 = value;
        this.farPreviousItem = new PageItem(value, -2, this);
        this.currentItem = new HorizontalAnchor(value, 0, this);
        this.previousItem = new PageItem(value, -1, this);
        this.nextItem = new HorizontalAnchor(value, 1, this);
    }

    @Override
    public final Object getValue() {
        return value2;
    }
}
