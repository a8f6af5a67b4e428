package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the flow whose suspend collect
 * SuspendingContinuation6 resumes. Only the members its callers call.
 */
public interface CollectingFlow {
    Object collect(Object collector, Continuation2 continuation);
}
