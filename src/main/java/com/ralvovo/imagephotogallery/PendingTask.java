package com.ralvovo.imagephotogallery;

/** A task that has been scheduled but has not run yet. */
public interface PendingTask {
    void cancel();
}
