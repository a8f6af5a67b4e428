package com.ralvovo.imagephotogallery;

/** Gives a packed (x, y) position. */
public interface PositionProvider {
    long position();
}
