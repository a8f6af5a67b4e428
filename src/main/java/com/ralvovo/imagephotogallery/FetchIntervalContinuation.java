package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Continues a read of the cached config with a fetch that honours the given minimum interval.
 */
public final class FetchIntervalContinuation implements Continuation<Object, Task<Object>> {
    public final ConfigFetcher fetcher;
    public final long minimumFetchInterval;
    public final Map headers;

    public FetchIntervalContinuation(ConfigFetcher fetcher, long minimumFetchInterval, Map headers) {
        this.fetcher = fetcher;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return fetcher.fetch((Task) task, minimumFetchInterval, headers);
    }
}
