package com.ralvovo.imagephotogallery;

/**
 * Holds a list of SizeEntry, read by index in GalleryMediaUtils.selectSize.
 */
public final class SizeTable {
    public Object entries;

    public SizeTable(Object entries) {
        this.entries = entries;
    }
}
