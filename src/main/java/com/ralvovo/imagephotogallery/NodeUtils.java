package com.ralvovo.imagephotogallery;

import android.view.DragEvent;

/**
 * Helpers for the drag-and-drop nodes.
 */
public final class NodeUtils {

    /** The event's position (packed x, y floats); the holder's value is the platform DragEvent. */
    public static long positionOf(TaggedHolder event) {
        DragEvent dragEvent = (DragEvent) event.value;
        return GeneralUtils.packFloats(dragEvent.getX(), dragEvent.getY());
    }
}
