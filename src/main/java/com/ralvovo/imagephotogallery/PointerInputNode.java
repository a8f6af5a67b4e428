package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose pointer-input modifier node so the code compiles: a node that can be
 * told to drop the pointer input it is tracking.
 */
public interface PointerInputNode {
    void cancelInput();
}
