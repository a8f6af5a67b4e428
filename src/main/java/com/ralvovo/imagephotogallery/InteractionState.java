package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose semantics configuration so the code compiles: the settings a layout
 * node's semantics entry carries; an empty one is used when the node has none.
 */
public final class InteractionState {
}
