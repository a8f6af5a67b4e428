package com.ralvovo.imagephotogallery;

/**
 * A fixed layout state: the owner is set once, and isPending always returns false.
 */
public final class StaticLayoutState implements LayoutStateSource {
    public final LayoutNode2 owner;

    public StaticLayoutState(LayoutNode2 layoutNode2) {
        this.owner = layoutNode2;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutStateSource
    public final LayoutNode2 getOwner() {
        return this.owner;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutStateSource
    public final boolean isPending() {
        return false;
    }
}
