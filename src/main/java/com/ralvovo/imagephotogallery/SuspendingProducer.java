package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend produce that
 * SuspendingCollector resumes. Only the members its callers call.
 */
public interface SuspendingProducer {
    Object produce(long first, long second, Continuation2 continuation);
}
