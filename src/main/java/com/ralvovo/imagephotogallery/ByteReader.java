package com.ralvovo.imagephotogallery;

import com.drew.lang.SequentialReader;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads a byte array front to back, big-endian, the way MP4 boxes are laid out: each read moves
 * the position on. Reading past the end throws EOFException. (ByteSource reads at given indexes
 * instead.) It is metadata-extractor's SequentialReader over its own array, so the library's
 * box and atom readers take it; the read* names are the ones the flattened box parsers call.
 */
public class ByteReader extends SequentialReader {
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

    public int readInt() throws IOException {
        return getInt32();
    }

    public int readInt32() throws IOException {
        return getInt32();
    }

    public long readLong() throws IOException {
        return getInt64();
    }

    public short readShort() throws IOException {
        return getInt16();
    }

    public short readInt16() throws IOException {
        return getInt16();
    }

    public byte readInt8() throws IOException {
        return getInt8();
    }

    public long readUnsignedInt() throws IOException {
        return getUInt32();
    }

    public long readUInt32() throws IOException {
        return getUInt32();
    }

    public int readUnsignedShort() throws IOException {
        return getUInt16();
    }

    public int readUInt16() throws IOException {
        return getUInt16();
    }

    /** count bytes as text in the platform charset, as a box type or brand is read. */
    public String readString(int count) throws IOException {
        return getString(count);
    }

    public String readFixedString(int count) throws IOException {
        return getString(count);
    }

    public String readString(int count, Charset charset) throws IOException {
        return getString(count, charset);
    }

    public String readEncodedString(int count, Charset charset) throws IOException {
        return getString(count, charset);
    }

    public String readUtf8(int count) throws IOException {
        return getString(count, StandardCharsets.UTF_8);
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public byte getByte() throws IOException {
        require(1);
        return bytes[position++];
    }

    @Override
    public byte[] getBytes(int count) throws IOException {
        return readBytes(count);
    }

    @Override
    public void getBytes(byte[] buffer, int offset, int count) throws IOException {
        require(count);
        System.arraycopy(bytes, position, buffer, offset, count);
        position += count;
    }

    @Override
    public boolean trySkip(long count) throws IOException {
        if (count < 0) {
            throw new IllegalArgumentException("n must be zero or greater.");
        }
        int skipped = (int) Math.min(count, bytes.length - position);
        position += skipped;
        return skipped == count;
    }

    @Override
    public int available() {
        return bytes.length - position;
    }

    private void require(long count) throws IOException {
        if (position + count > bytes.length) {
            throw new EOFException("End of data reached.");
        }
    }
}
