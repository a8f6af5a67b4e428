package com.ralvovo.imagephotogallery;

/**
 * Something that lets go of what it holds once its view leaves the window.
 */
public interface Releasable {
    void release();
}
