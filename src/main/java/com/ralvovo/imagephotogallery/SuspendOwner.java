package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a suspend function's owner so the code compiles: its continuations call back
 * into it to resume the state machine from the saved label.
 */
public interface SuspendOwner {
    Object resume(Object result, ContinuationImpl2 continuation);

    Object continueWith(Object result, ContinuationImpl2 continuation);
}
