package com.ralvovo.imagephotogallery;

/**
 * Holds a value that can be read together with the mark of when it last changed.
 */
public interface ScopeOwner {
    Object getCurrentValue();

    Object getTimestamp();
}
