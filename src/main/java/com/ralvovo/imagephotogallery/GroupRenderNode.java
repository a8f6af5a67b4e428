package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in of Compose's vector group render node (GroupComponent), so the code compiles: it
 * holds the group's properties, dirty flags and children; it draws nothing.
 */
public final class GroupRenderNode {
    public final ArrayList children = new ArrayList();
    public String name = "";
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData;
    public boolean matrixDirty = true;
    public boolean clipDirty = true;
    public int invalidateCount;

    public void invalidate() {
        this.invalidateCount++;
    }

    /** Puts node (a GroupRenderNode or PathRenderNode) at index, or at the end if index is past it. */
    public void insertAt(int index, Object node) {
        if (index < this.children.size()) {
            this.children.add(index, node);
        } else {
            this.children.add(node);
        }
        invalidate();
    }
}
