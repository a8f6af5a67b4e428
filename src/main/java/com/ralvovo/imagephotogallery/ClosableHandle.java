package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose menu state that a chosen item closes, so the code compiles.
 */
public interface ClosableHandle {
    void close();
}
