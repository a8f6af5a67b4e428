package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Unsigned integer element (tag 3) of the tagged container format: the body holds a big-endian
 * value of up to 8 bytes.
 */
public final class LongNode extends SizedRecordHeader {
    public long value;

    public LongNode(int tag, int code, long start) {
        super(tag, code, start);
    }

    @Override
    public final boolean readHeader(RandomAccessFile file) throws IOException {
        super.readHeader(file);
        long read = 0;
        for (long i = 0; i < length; i++) {
            read = (read << 8) | file.readUnsignedByte();
        }
        value = read;
        return true;
    }
}
