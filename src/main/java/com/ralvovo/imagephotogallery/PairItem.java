package com.ralvovo.imagephotogallery;

/**
 * A focus target of the composed UI tree.
 * Stand-in: Compose keeps its focus target nodes internal; this names only what the tree's focus
 * ordering reads.
 */
public interface PairItem {
    /** The layout node the target sits on, or null while it is not attached. */
    DepthSortedNode getLayoutNode();
}
