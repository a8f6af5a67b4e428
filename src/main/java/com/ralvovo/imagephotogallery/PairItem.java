package com.ralvovo.imagephotogallery;

/**
 * A focus target of the composed UI tree.
 * Stand-in: Compose keeps its focus target nodes internal; this names only what the tree's focus
 * ordering reads.
 */
public interface PairItem {
    /** The layout node the target sits on, or null while it is not attached. */
    DepthSortedNode getLayoutNode();

    /** The target's own modifier node (a target is one). */
    LayoutNode getNode();

    /** The beyond-bounds layout of the nearest lazy layout around the target, or null. */
    LazyListMeasurePolicy beyondBoundsPolicy();

    /** The focus properties the target's modifiers give it, read afresh on each call. */
    androidx.compose.ui.focus.FocusProperties snapshot();
}
