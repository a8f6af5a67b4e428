package com.ralvovo.imagephotogallery;

/**
 * The suspend call that ContinuationWrapper2 re-enters on resume.
 */
public interface ContinuationOwner {
    Object resumeWith(Object value, ContinuationWrapper2 continuation);
}
