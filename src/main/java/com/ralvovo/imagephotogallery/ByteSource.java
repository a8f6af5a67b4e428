package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Reads numbers and text at any position of some bytes. Multi-byte values are big-endian
 * (Motorola order) unless motorolaByteOrder is set to false, which makes them little-endian.
 * Every read checks its range first and throws when it reaches past the end.
 */
public abstract class ByteSource {
    public boolean motorolaByteOrder = true;

    public abstract byte byteAt(int index) throws IOException;

    public abstract byte[] copyRange(int start, int length) throws IOException;

    public abstract long size() throws IOException;

    public abstract void checkRange(int start, int length) throws IOException;

    public final byte readByte(int index) throws IOException {
        checkRange(index, 1);
        return byteAt(index);
    }

    public final int readUInt8(int index) throws IOException {
        checkRange(index, 1);
        return byteAt(index) & 0xFF;
    }

    public final int readUInt16(int index) throws IOException {
        checkRange(index, 2);
        int first = byteAt(index) & 0xFF;
        int second = byteAt(index + 1) & 0xFF;
        return motorolaByteOrder ? (first << 8) | second : (second << 8) | first;
    }

    // An unsigned 24-bit value, for example the canvas sizes of a WebP VP8X chunk.
    public final int readInt24(int index) throws IOException {
        checkRange(index, 3);
        int first = byteAt(index) & 0xFF;
        int second = byteAt(index + 1) & 0xFF;
        int third = byteAt(index + 2) & 0xFF;
        return motorolaByteOrder ? (first << 16) | (second << 8) | third : (third << 16) | (second << 8) | first;
    }

    public final int readInt32(int index) throws IOException {
        checkRange(index, 4);
        int b0 = byteAt(index) & 0xFF;
        int b1 = byteAt(index + 1) & 0xFF;
        int b2 = byteAt(index + 2) & 0xFF;
        int b3 = byteAt(index + 3) & 0xFF;
        return motorolaByteOrder ? (b0 << 24) | (b1 << 16) | (b2 << 8) | b3 : (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
    }

    public final float readFloat32(int index) throws IOException {
        return Float.intBitsToFloat(readInt32(index));
    }

    public final String readString(int index, int length, String charsetName) throws IOException {
        return new String(copyRange(index, length), charsetName);
    }
}
