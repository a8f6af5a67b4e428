package com.ralvovo.imagephotogallery;

/**
 * Receives ruler values by key name, such as "status bars left".
 */
public interface KeyWriter {
    void write(String key, int value);
}
