package com.ralvovo.imagephotogallery;

/**
 * A continuation that can name the continuation that called it, so a suspended call chain can be
 * walked frame by frame.
 */
public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();
}
