package com.ralvovo.imagephotogallery;

/**
 * A node of the composed UI tree: how deep it sits below the root, its parent, and the order in
 * which it was placed among its siblings.
 * Stand-in: Compose keeps its own layout nodes internal; this carries only what the tree's
 * orderings read.
 */
public class DepthSortedNode {
    public int depth;
    public DepthSortedNode parent;
    public int placeOrder;
    // Set while the node belongs to a live tree.
    public boolean attached;

    /** Shallower nodes first; nodes of one depth in a fixed identity order. */
    public static final java.util.Comparator<DepthSortedNode> DEPTH_ORDER = (a, b) -> {
        int compare = Integer.compare(a.depth, b.depth);
        return compare != 0 ? compare : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    public boolean isAttached() {
        return attached;
    }

    /** The node's modifier nodes; null until a chain is set. */
    public NodeChain nodes;

    /** Measuring is done by the Compose engine itself; the stand-in has nothing to redo. */
    public void forceRemeasure() {
    }

    public DepthSortedNode getParent() {
        return parent;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }
}
