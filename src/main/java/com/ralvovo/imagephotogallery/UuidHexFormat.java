package com.ralvovo.imagephotogallery;

/**
 * Writes bytes of a long as lower-case hex ASCII digits.
 */
public final class UuidHexFormat {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    private UuidHexFormat() {}

    /**
     * Writes bytes startIndex (inclusive) to endIndex (exclusive) of value, counted from the most
     * significant byte, as two hex digits each into dst from dstOffset on.
     */
    public static void writeHexDigits(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int dstIndex = dstOffset;
        for (int reversedIndex = 7 - startIndex; reversedIndex >= 8 - endIndex; reversedIndex--) {
            int b = (int) ((value >> (reversedIndex << 3)) & 0xFF);
            dst[dstIndex++] = DIGITS[b >> 4];
            dst[dstIndex++] = DIGITS[b & 0xF];
        }
    }
}
