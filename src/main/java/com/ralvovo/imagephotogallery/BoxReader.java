/*
 * Reads the boxes of an MP4 stream through readBytes and skip. After each successful call, both
 * have moved position forward by the requested count. Position therefore equals the bytes consumed
 * since construction, and box parsing can use it to find box boundaries.
 */
package com.ralvovo.imagephotogallery;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an MP4 (ISO base media) stream front to back, big-endian, keeping the position reached.
 */
public final class BoxReader {
    private final InputStream stream;
    public long position;

    public BoxReader(InputStream stream) {
        this.stream = stream;
    }

    public byte[] readBytes(int count) throws IOException {
        byte[] bytes = new byte[count];
        int read = 0;
        // A single InputStream.read may return fewer bytes than asked, so this loops until count
        // bytes have arrived. Hitting the end of the stream first throws EOFException.
        while (read < count) {
            int n = this.stream.read(bytes, read, count - read);
            if (n < 0) {
                throw new EOFException("End of data reached.");
            }
            read += n;
        }
        this.position += count;
        return bytes;
    }

    public long readUnsignedInt() throws IOException {
        byte[] b = readBytes(4);
        // The first byte is widened to long before the shift, so values of 2^31 and above stay
        // positive. For example, bytes FF 00 00 01 give 4278190081.
        return ((long) (b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    public long readLong() throws IOException {
        byte[] b = readBytes(8);
        long value = 0;
        for (byte x : b) {
            value = (value << 8) | (x & 0xFF);
        }
        return value;
    }

    public String readString(int length) throws IOException {
        // ISO-8859-1 maps each byte to one char, so four-byte box types come back unchanged.
        return new String(readBytes(length), StandardCharsets.ISO_8859_1);
    }

    public void skip(long count) throws IOException {
        long left = count;
        while (left > 0) {
            long n = this.stream.skip(left);
            // skip may return 0 before the end of the stream. A one-byte read then tells a real
            // end apart from a stall, and that byte counts as skipped.
            if (n <= 0) {
                if (this.stream.read() < 0) {
                    throw new EOFException("End of data reached.");
                }
                n = 1;
            }
            left -= n;
        }
        this.position += count;
    }
}
