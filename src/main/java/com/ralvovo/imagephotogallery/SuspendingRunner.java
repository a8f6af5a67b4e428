package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend
 * runSuspending that SuspendingContinuation4 resumes (the frame SuspendingTask is another class).
 * Only the members its callers call.
 */
public interface SuspendingRunner {
    Object runSuspending(Object value, Continuation2 continuation);
}
