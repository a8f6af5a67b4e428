package com.ralvovo.imagephotogallery;

/**
 * Writes crash reports; workerHolder.target is the BackgroundWorker the writes run on.
 */
public final class CrashController {
    public final NetworkUtils workerHolder;

    public CrashController(NetworkUtils workerHolder) {
        this.workerHolder = workerHolder;
    }
}
