package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library internal so the code compiles: the owner of the suspend functions
 * that FlowDelayContinuation, SuspendingContinuation and SuspendContinuation10 resume. Only the
 * members its callers call.
 */
public interface FlowSource {
    Object delay(long millis, Continuation2 continuation);
    Object execute(long first, long second, Continuation2 continuation);
    Object collect(Continuation2 continuation);
}
