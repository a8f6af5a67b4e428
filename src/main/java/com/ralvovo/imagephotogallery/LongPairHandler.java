package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend handle that
 * SuspendLambdaContinuation2 resumes. Only the members its callers call.
 */
public interface LongPairHandler {
    Object handle(long first, long second, Continuation2 continuation);
}
