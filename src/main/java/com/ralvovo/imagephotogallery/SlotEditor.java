package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the Compose runtime's slot table writer (internal to the runtime) so the code
 * compiles: the group being written, where it ends, and closing groups on the way out.
 */
public interface SlotEditor {
    int getCurrentParent();

    int getCurrentEnd();

    void skipRemaining();

    boolean isNode(int group);

    void closeGroup();
}
