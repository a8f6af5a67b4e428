package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; resume continues from the continuation's saved label.
 */
public interface SuspendBlock {
    Object resume(Object arg, ContinuationImpl2 continuation);
}
