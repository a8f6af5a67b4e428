package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library holder of one item so the code compiles: ActionDispatcher4 kind 1
 * combines its argument with this item.
 */
public final class ItemHolder {
    public final Object item;

    public ItemHolder(Object item) {
        this.item = item;
    }
}
