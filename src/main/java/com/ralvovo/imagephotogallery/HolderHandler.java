package com.ralvovo.imagephotogallery;

/**
 * Handles an AnimatorHolder2 handed over by CallbackRunnable2.
 */
public interface HolderHandler {
    void handle(AnimatorHolder2 holder);
}
