/*
 * Header of a record that begins at a given offset, identified by tag and code. readHeader reads a
 * variable-width length at the file pointer and works out where the record ends relative to start.
 * readLength decodes that length from the width marked in its first byte.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class SizedRecordHeader {
    public final int tag;
    public final long start;
    public final int code;
    public long length;
    public long endOffset;

    public SizedRecordHeader(final int tag, final int code, final long start) {
        this.tag = tag;
        this.code = code;
        this.start = start;
    }

    public boolean readHeader(final RandomAccessFile randomAccessFile) throws IOException {
        this.length = readLength(randomAccessFile, true);
        // Offset of the record's end from start: with start 100, the pointer at 110 after the
        // length, and length 50, endOffset is 60.
        this.endOffset = randomAccessFile.getFilePointer() - this.start + this.length;
        return true;
    }

    public final String formatCode() {
        return "0x" + Integer.toHexString(this.code);
    }

    /**
     * Static synchronized, so calls lock the class. The highest set bit of the first byte among
     * 0x80, 0x40, 0x20 and 0x10 gives a width of 1 to 4 bytes, and when b is true that marker bit
     * is removed from the value.
     */
    public static synchronized int readLength(final RandomAccessFile randomAccessFile, final boolean b) throws IOException {
        final long filePointer = randomAccessFile.getFilePointer();
        final byte b2 = randomAccessFile.readByte();
        final int n = b2 & 0xFF;
        if ((b2 & 0x80) != 0x0) {
            // Examples with b true: 0x82 gives 2, and 0x41 0x05 gives (1 << 8) + 5 = 261.
            return n - (b ? 128 : 0);
        }
        if ((b2 & 0x40) != 0x0) {
            return ((n - (b ? 64 : 0)) << 8) + (randomAccessFile.readByte() & 0xFF);
        }
        if ((b2 & 0x20) != 0x0) {
            return ((n - (b ? 32 : 0)) << 16) + ((randomAccessFile.readByte() & 0xFF) << 8) + (randomAccessFile.readByte() & 0xFF);
        }
        if ((b2 & 0x10) != 0x0) {
            return ((n - (b ? 16 : 0)) << 24) + ((randomAccessFile.readByte() & 0xFF) << 16) + ((randomAccessFile.readByte() & 0xFF) << 8) + (randomAccessFile.readByte() & 0xFF);
        }
        // A first byte of 0x01 marks an 8-byte length. The pointer goes back so that readLong
        // includes that byte, and with b true only the low 56 bits are kept.
        if (n == 1) {
            randomAccessFile.seek(filePointer);
            final long long1 = randomAccessFile.readLong();
            return (int)(b ? (long1 & 0xFFFFFFFFFFFFFFL) : long1);
        }
        // Any other first byte, 0x00 or 0x02 to 0x0F, fails with the byte value and its position.
        throw new ParseException("Unable to get length from stream. [Byte: 0x" + Integer.toHexString(n) + " @ 0x" + Long.toHexString(filePointer) + "]");
    }
}
