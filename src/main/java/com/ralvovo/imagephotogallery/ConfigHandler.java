package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Keeps the fetched remote config: snapshots are written to cache (a file in app storage) on
 * executor.
 */
public final class ConfigHandler {
    public final Executor executor;
    public final ContextCache cache;
    /** The last snapshot written, as a completed task; guarded by this handler. */
    public Task cachedTask;

    public ConfigHandler(Executor executor, ContextCache cache) {
        this.executor = executor;
        this.cache = cache;
    }
}
