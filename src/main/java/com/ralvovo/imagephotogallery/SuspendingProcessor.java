package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; its state machine runs on the continuation passed in.
 */
public interface SuspendingProcessor {
    Object process(Object first, Object second, ContinuationImpl2 continuation);

    Object process(Object first, ContinuationImpl2 continuation);
}
