package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a suspending scheduler of the Compose runtime, so the code compiles: it keeps
 * the continuation of the caller waiting on it (pending), which a failure of its job cancels
 * (ActionDispatcher3's default kind).
 */
public class SuspendingRepository {
    public kotlinx.coroutines.CancellableContinuation pending;
}
