/*
 * A LayoutStateSource that returns the layout node given at construction as its owner and always
 * reports that it is not pending.
 */
package com.ralvovo.imagephotogallery;

public final class StaticLayoutState implements LayoutStateSource {
    public final LayoutNode owner;

    public StaticLayoutState(LayoutNode layoutNode2) {
        this.owner = layoutNode2;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutStateSource
    public final LayoutNode getOwner() {
        return this.owner;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutStateSource
    public final boolean isPending() {
        return false;
    }
}
