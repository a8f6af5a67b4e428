package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Element whose body is kept as raw bytes: an 8-byte double (tag 5, isDouble 1) or binary data
 * (tag 7, isDouble 0).
 */
public final class ShortNode extends SizedRecordHeader {
    public final int isDouble;
    public byte[] data;

    public ShortNode(int tag, int code, int isDouble, long start) {
        super(tag, code, start);
        this.isDouble = isDouble;
    }

    @Override
    public final boolean readHeader(RandomAccessFile file) throws IOException {
        super.readHeader(file);
        // The body must fit one array, as for string elements.
        int safeLength = (int) length;
        if (safeLength != length) {
            throw new ErrorCodeException("Cannot use length as buffer because it is too long!", 11);
        }
        data = new byte[safeLength];
        file.readFully(data);
        return true;
    }
}
