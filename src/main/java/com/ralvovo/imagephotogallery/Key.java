package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the first value of a TypedPair, which only keeps it.
 */
public interface Key {
}
