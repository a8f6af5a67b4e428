package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend animate that
 * TransformContinuation resumes. Only the members its callers call.
 */
public interface TransformAnimator {
    Object animate(Object target, float value, Object action, Continuation2 continuation);
}
