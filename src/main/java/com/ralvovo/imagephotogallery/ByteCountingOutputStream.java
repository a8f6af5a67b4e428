/*
 * An output stream that throws away every byte it is given and only keeps a running total of how
 * many were written, so a caller can measure output size without storing it.
 */
package com.ralvovo.imagephotogallery;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0;

    public ByteCountingOutputStream() {
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += (long) bytes.length;
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        // Rejects negative offsets or lengths and ranges that run past the array; the end >= 0
        // check catches int overflow of off + len.
        if (off >= 0 && off <= bytes.length && len >= 0) {
            int end = off + len;
            if (end <= bytes.length && end >= 0) {
                count += (long) len;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
