package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose window-insets ruler set so the code compiles: one kind of insets
 * whose rulers a layout can be given.
 */
public interface KeyProperty {
}
