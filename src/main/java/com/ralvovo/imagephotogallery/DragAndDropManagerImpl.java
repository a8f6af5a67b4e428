package com.ralvovo.imagephotogallery;

import androidx.collection.ArraySet;

/**
 * Plain stand-in of Compose's drag-and-drop manager, so the code compiles: it only keeps the nodes
 * that declared interest in the current drag-and-drop session.
 */
public final class DragAndDropManagerImpl {
    public final ArraySet<Object> interestedNodes = new ArraySet<>();
}
