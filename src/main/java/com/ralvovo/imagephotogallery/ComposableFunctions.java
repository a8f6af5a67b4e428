package com.ralvovo.imagephotogallery;

/**
 * Lookups on the composed UI tree.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    /** The layout node a focus target sits on. */
    public static DepthSortedNode layoutNodeOf(PairItem item) {
        return item.getLayoutNode();
    }
}
