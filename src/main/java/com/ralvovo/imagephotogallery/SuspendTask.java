package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; run continues from the continuation's saved label.
 */
public interface SuspendTask {
    Object run(ContinuationImpl2 continuation);
}
