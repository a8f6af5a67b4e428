package com.ralvovo.imagephotogallery;

/**
 * Something that carries a key. Plain stand-in of a library internal so the code compiles.
 */
public interface Keyed {
    Object getKey();
}
