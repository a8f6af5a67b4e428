package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose modifier-chain node (Modifier.Node) so the code compiles: it keeps the
 * node's kind bits and its links in the chain. Subclasses override the attach hooks.
 */
public abstract class LayoutNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public LayoutNode parent;
    public LayoutNode child;

    public LayoutNode getNode() {
        return this;
    }

    // Set between onAttach and onDetach by the tree that holds the node.
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    public final int getKindSet$ui() {
        return kindSet;
    }

    public final int getAggregateChildKindSet$ui() {
        return aggregateChildKindSet;
    }

    public final LayoutNode getParent$ui() {
        return parent;
    }

    public final LayoutNode getChild$ui() {
        return child;
    }

    // Called once when the node is detached; the pointer tracker sets it to forget the node.
    public kotlin.jvm.functions.Function0 detachedListener;

    public final void setDetachedListener$ui(kotlin.jvm.functions.Function0 listener) {
        this.detachedListener = listener;
    }

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onLayoutDirectionChange() {
    }
}
