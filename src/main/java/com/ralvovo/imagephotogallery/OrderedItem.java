package com.ralvovo.imagephotogallery;

/**
 * An item with its place in a fixed order.
 */
public final class OrderedItem {
    public int order;
}
