package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; collect continues from the continuation's saved label.
 */
public interface CollectTask {
    Object collect(ContinuationImpl2 continuation);
}
