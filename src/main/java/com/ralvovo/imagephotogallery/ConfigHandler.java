package com.ralvovo.imagephotogallery;

import java.util.concurrent.Executor;

/**
 * Keeps the fetched remote config: snapshots are written to cache (a file in app storage) on
 * executor.
 */
public final class ConfigHandler {
    public final Executor executor;
    public final ContextCache cache;

    public ConfigHandler(Executor executor, ContextCache cache) {
        this.executor = executor;
        this.cache = cache;
    }
}
