package com.ralvovo.imagephotogallery;

/**
 * Listener told when an animated value changed.
 */
public interface Action2 {
    void run();
}
