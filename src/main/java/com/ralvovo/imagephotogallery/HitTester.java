package com.ralvovo.imagephotogallery;

/**
 * Hit-testing strategy: node type, child filtering, out-of-bounds interception and per-child
 * testing.
 */
public interface HitTester {
    int nodeType();

    boolean shouldHitTestChildren(LayoutTreeNode node);

    boolean interceptsOutOfBoundsEvents(ModifierElementNode node);

    void hitTestChild(LayoutTreeNode node, long position, DataBuffer2 result, int pointerType, boolean inLayer);
}
