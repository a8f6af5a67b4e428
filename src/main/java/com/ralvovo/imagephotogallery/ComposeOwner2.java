package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; execute continues from the continuation's saved label.
 */
public interface ComposeOwner2 {
    Object execute(Object arg, ContinuationImpl2 continuation);
}
