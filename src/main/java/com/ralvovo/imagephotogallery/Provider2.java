package com.ralvovo.imagephotogallery;

/**
 * A value holder read through getValue(); callers cast the value to what they expect.
 */
public interface Provider2 {
    Object getValue();
}
