package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend write that
 * WriteContinuation resumes. Only the members its callers call.
 */
public interface WriteOwner {
    Object write(Object value, Continuation2 continuation);
}
