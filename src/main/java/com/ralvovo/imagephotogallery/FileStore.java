/*
 * Key-based storage contract: check for a key, delete it, write bytes under it, and ask whether it
 * is fresh or locked.
 */
package com.ralvovo.imagephotogallery;

public interface FileStore {
    boolean hasKey(String str);

    void delete(String str);

    void write(String key, byte[] payload);

    boolean isFresh(String key);

    boolean isLocked(String key);
}
