package com.ralvovo.imagephotogallery;

/** The end-of-central-directory record of a zip file: entry count, directory offset, comment size. */
public final class ZipEndRecord {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public ZipEndRecord(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
