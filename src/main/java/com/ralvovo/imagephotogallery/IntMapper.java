package com.ralvovo.imagephotogallery;

/**
 * Reports a fixed secondary size.
 */
public interface IntMapper {
    int secondarySize();
}
