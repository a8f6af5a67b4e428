package com.ralvovo.imagephotogallery;

/** A layout that gives the packed position of each index. */
public interface PositionTable {
    long positionAt(int index);
}
