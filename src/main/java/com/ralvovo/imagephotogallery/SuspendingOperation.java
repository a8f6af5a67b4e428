package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend execute that
 * SuspendingOperationContinuation resumes. Only the members its callers call.
 */
public interface SuspendingOperation {
    Object execute(Object value, Continuation2 continuation);
}
