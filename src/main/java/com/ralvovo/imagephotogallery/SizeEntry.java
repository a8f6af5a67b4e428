package com.ralvovo.imagephotogallery;

/**
 * One row of a SizeTable: the size on the primary axis and on the secondary one.
 */
public final class SizeEntry {
    public final int primarySize;
    public final int secondarySize;

    public SizeEntry(int primarySize, int secondarySize) {
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
    }
}
