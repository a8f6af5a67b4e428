/*
 * Contract for a store that can be cleared, reports a key string, and records a key under a long.
 */
package com.ralvovo.imagephotogallery;

public interface KeyValueStore {
    void clear();

    String getKey();

    void put(long j, String key);
}
