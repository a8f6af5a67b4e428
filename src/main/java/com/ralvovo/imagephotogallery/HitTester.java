/*
 * Hit-testing hooks: a kind, rules for children and out-of-bounds events, and a per-child test
 * filling a result buffer.
 */
package com.ralvovo.imagephotogallery;

public interface HitTester {
    int getKind();

    boolean shouldHitTestChildren(LayoutNodeHolder node);

    boolean interceptsOutOfBoundsEvents(LayoutNode node);

    void hitTestChild(LayoutNodeHolder node, long position, DataBuffer2 result, int pointerType, boolean inLayer);
}
