package com.ralvovo.imagephotogallery;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * A scrollable semantics node found by the tree walk: the node, its depth, its bounds in the
 * window and its coordinates.
 */
public final class ScrollableNodeInfo {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect bounds;
    public final LayoutCoordinates coordinates;

    public ScrollableNodeInfo(SemanticsNode node, int depth, IntRect bounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }
}
