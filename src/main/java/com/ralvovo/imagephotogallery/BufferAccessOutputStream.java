/*
 * Collects written bytes in memory and returns the live backing array itself; only its first
 * size() bytes hold written data.
 */
package com.ralvovo.imagephotogallery;

import java.io.ByteArrayOutputStream;

// Exposes ByteArrayOutputStream's internal `buf` without copying it.
public final class BufferAccessOutputStream extends ByteArrayOutputStream {

    public BufferAccessOutputStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        byte[] bufArr = this.buf;
        return bufArr;
    }
}
