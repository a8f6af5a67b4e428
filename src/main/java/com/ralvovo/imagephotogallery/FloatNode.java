/*
 * Reads a float element of the tagged container: the shared header first, then the 4-byte value
 * that follows it in the file.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 4-byte float element (tag 4) of the tagged container format.
 */
public final class FloatNode extends SizedRecordHeader {
    public float value;

    public FloatNode(int tag, int code, long start) {
        super(tag, code, start);
    }

    @Override
    public final boolean readHeader(RandomAccessFile file) throws IOException {
        // The header read must come first so the file pointer sits on the payload; readFloat then
        // takes four big-endian bytes.
        super.readHeader(file);
        value = file.readFloat();
        return true;
    }
}
