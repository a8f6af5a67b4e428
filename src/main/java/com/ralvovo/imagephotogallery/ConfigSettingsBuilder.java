package com.ralvovo.imagephotogallery;

/**
 * Remote config settings: the minimum time between two fetches that reach the server.
 */
public class ConfigSettingsBuilder {
    public long minimumFetchIntervalSeconds = ConfigFetcher.DEFAULT_FETCH_INTERVAL;
    public long minimumFetchInterval = ConfigFetcher.DEFAULT_FETCH_INTERVAL;
}
