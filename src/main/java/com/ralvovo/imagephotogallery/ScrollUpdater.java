package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; update continues from the continuation's saved label.
 */
public interface ScrollUpdater {
    Object update(long delta, ContinuationImpl2 continuation);
}
