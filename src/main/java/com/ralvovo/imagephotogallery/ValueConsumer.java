package com.ralvovo.imagephotogallery;

/**
 * Takes one value.
 */
public interface ValueConsumer {
    void accept(Object value);
}
