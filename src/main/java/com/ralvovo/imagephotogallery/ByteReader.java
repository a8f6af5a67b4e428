package com.ralvovo.imagephotogallery;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads a byte array front to back, big-endian, the way MP4 boxes are laid out: each read moves
 * the position on. Reading past the end throws EOFException. (ByteSource reads at given indexes
 * instead.)
 */
public class ByteReader {
    public final byte[] bytes;
    public int position;

    public ByteReader(byte[] bytes, int start) {
        this.bytes = bytes;
        this.position = start;
    }

    public byte[] readBytes(int count) throws IOException {
        require(count);
        byte[] result = new byte[count];
        System.arraycopy(bytes, position, result, 0, count);
        position += count;
        return result;
    }

    public void skip(long count) throws IOException {
        if (count < 0) {
            throw new IllegalArgumentException("n must be zero or greater.");
        }
        require(count);
        position += (int) count;
    }

    /** A full box's version: one unsigned byte. */
    public short readVersion() throws IOException {
        require(1);
        return (short) (bytes[position++] & 255);
    }

    /** A full box's flags: three bytes as one unsigned value. */
    public int readFlags() throws IOException {
        byte[] flags = readBytes(3);
        return ((flags[0] & 255) << 16) | ((flags[1] & 255) << 8) | (flags[2] & 255);
    }

    private void require(long count) throws IOException {
        if (position + count > bytes.length) {
            throw new EOFException("End of data reached.");
        }
    }
}
