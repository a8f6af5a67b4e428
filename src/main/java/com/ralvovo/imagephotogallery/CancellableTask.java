package com.ralvovo.imagephotogallery;

/**
 * Work that is started with execute and can be stopped with cancel.
 */
public interface CancellableTask {
    void cancel();

    void execute();
}
