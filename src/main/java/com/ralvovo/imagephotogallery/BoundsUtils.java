package com.ralvovo.imagephotogallery;

/**
 * Hit tests for the drag-and-drop nodes.
 */
public final class BoundsUtils {

    /**
     * True when an attached node's measured area holds position (packed x, y floats). The node's
     * size is the packed int width/height it last received; its origin is taken as the root's.
     */
    public static boolean containsPosition(DelegatingNode node, long position) {
        if (!node.getNode().isAttached()) {
            return false;
        }
        long size = node.timestamp;
        int width = (int) (size >> 32);
        int height = (int) size;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= 0.0f && x <= width && y >= 0.0f && y <= height;
    }
}
