package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend function
 * that SuspendingContinuation3 resumes. Only the members its callers call.
 */
public interface Sequencer {
    Object run(long first, long second, Continuation2 continuation);
}
