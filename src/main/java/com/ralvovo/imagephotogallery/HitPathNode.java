package com.ralvovo.imagephotogallery;

/**
 * One tracked pointer-input node of a DepthSortedTracker and the pointer ids that hit it, with the
 * nodes hit under it as children. Plain stand-in of Compose's hit-path node: the dispatch passes
 * go on to the children; the node itself gets no events here.
 */
public final class HitPathNode extends NodeTree {
    public final LayoutNode node;
    public final androidx.collection.MutableLongList pointerIds = new androidx.collection.MutableLongList();
    /** Set when a new hit path reuses this node. */
    public boolean reused;

    public HitPathNode(LayoutNode node) {
        this.node = node;
    }

    /** The main pass of event down this node's subtree; true when a child handled it. */
    public boolean dispatchMain(PointerEventBatch event, boolean isInBounds) {
        boolean handled = false;
        for (int i = 0; i < this.children.size; i++) {
            handled = ((HitPathNode) this.children.content[i]).dispatchMain(event, isInBounds) || handled;
        }
        return handled;
    }

    /** The final pass of event down this node's subtree; true when a child handled it. */
    public boolean dispatchFinal(PointerEventBatch event) {
        boolean handled = false;
        for (int i = 0; i < this.children.size; i++) {
            handled = ((HitPathNode) this.children.content[i]).dispatchFinal(event) || handled;
        }
        this.reused = false;
        return handled;
    }

    /** Cancels the gesture in this subtree: every child is cancelled too. */
    public void cancel() {
        for (int i = 0; i < this.children.size; i++) {
            ((HitPathNode) this.children.content[i]).cancel();
        }
    }

    /** Drops pointerId from the nodes of this subtree that are not among hits. */
    public void pruneIds(long pointerId, androidx.collection.MutableObjectList hits) {
        if (!hits.contains(this)) {
            this.pointerIds.remove(pointerId);
        }
        for (int i = 0; i < this.children.size; i++) {
            ((HitPathNode) this.children.content[i]).pruneIds(pointerId, hits);
        }
    }
}
