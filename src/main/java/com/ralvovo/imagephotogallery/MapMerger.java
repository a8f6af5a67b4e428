package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; mergeStep continues from the continuation's saved label.
 */
public interface MapMerger {
    Object mergeStep(ContinuationImpl2 continuation);
}
