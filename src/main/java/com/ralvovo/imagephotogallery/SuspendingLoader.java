package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; load runs its state machine on the continuation passed in.
 */
public interface SuspendingLoader {
    Object load(Object arg, ContinuationImpl2 continuation);

    static Object load(SuspendingLoader owner, Object arg, ContinuationImpl2 continuation) {
        return owner.load(arg, continuation);
    }
}
