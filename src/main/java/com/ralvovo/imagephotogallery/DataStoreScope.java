package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of DataStore's pending update message so the code compiles: it holds the
 * continuation of the caller waiting for the update.
 */
public final class DataStoreScope {
    public final PendingContinuation continuation;

    public DataStoreScope(PendingContinuation continuation) {
        this.continuation = continuation;
    }
}
