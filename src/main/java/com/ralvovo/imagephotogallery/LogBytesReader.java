package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Copies each visited queue element into bytes at offset[0] and advances offset[0] by its length.
 */
public final class LogBytesReader implements StreamSink {
    public final byte[] bytes;
    public final int[] offset;

    public LogBytesReader(byte[] bytes, int[] offset) {
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public void write(RingBufferInputStream in, int length) throws IOException {
        try {
            in.read(this.bytes, this.offset[0], length);
            this.offset[0] += length;
        } finally {
            in.close();
        }
    }
}
