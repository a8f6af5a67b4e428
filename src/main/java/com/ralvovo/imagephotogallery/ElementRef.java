package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Integer element (tag 2) of the tagged container format: the body holds a big-endian signed
 * value of up to 8 bytes.
 */
public final class ElementRef extends SizedRecordHeader {
    public int value;

    public ElementRef(int tag, int code, long start) {
        super(tag, code, start);
    }

    @Override
    public final boolean readHeader(RandomAccessFile file) throws IOException {
        super.readHeader(file);
        long read = 0;
        for (long i = 0; i < length; i++) {
            // The first byte carries the sign.
            read = i == 0 ? file.readByte() : (read << 8) | file.readUnsignedByte();
        }
        value = (int) read;
        return true;
    }
}
