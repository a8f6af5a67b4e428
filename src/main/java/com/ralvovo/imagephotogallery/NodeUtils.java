package com.ralvovo.imagephotogallery;

import android.view.DragEvent;

/**
 * Helpers for the drag-and-drop nodes.
 */
public final class NodeUtils {

    /** The event's position (packed x, y floats); the holder's value is the platform DragEvent. */
    public static long positionOf(TaggedHolder event) {
        DragEvent dragEvent = (DragEvent) event.value;
        return androidx.compose.ui.geometry.OffsetKt.Offset(dragEvent.getX(), dragEvent.getY());
    }

    /** The topmost node above the given one, following each node's parent (copy()) until none is left. */
    public static BitTreeNode rootOf(BitTreeNode node) {
        BitTreeNode root = node;
        BitTreeNode parent = node.copy();
        while (parent != null) {
            root = parent;
            parent = root.copy();
        }
        return root;
    }
}
