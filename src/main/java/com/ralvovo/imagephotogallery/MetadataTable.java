package com.ralvovo.imagephotogallery;

/**
 * The root table of the metadata found by FolderScanner.readMetadata: the buffer it lies in, the
 * table's position, and where its vtable starts and how long it is.
 */
public final class MetadataTable {
    public Object byteBuffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;
}
