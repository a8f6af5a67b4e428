/*
 * Gives a view of a byte array that starts at a fixed offset, so index 0 of the view is
 * data[offset] and size() is the array length minus that offset. byteAt and copyRange both call
 * checkRange before touching the array. A bad range raises BufferReadException with the absolute
 * start, the length and the full array length.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

public final class ByteArraySlice extends ByteSource {
    public final byte[] data;
    public final int offset;

    public ByteArraySlice(byte[] data, int start) {
        Objects.requireNonNull(data);
        if (start < 0) {
            throw new IllegalArgumentException("Must be zero or greater");
        }
        this.data = data;
        this.offset = start;
    }

    @Override
    public final byte byteAt(int index) {
        this.checkRange(index, 1);
        // Translates a view index to an array index, e.g. offset 4 and index 2 read data[6].
        int adjustedIndex = index + this.offset;
        return this.data[adjustedIndex];
    }

    @Override
    public final byte[] copyRange(int start, int length) {
        this.checkRange(start, length);
        byte[] result = new byte[length];
        System.arraycopy(this.data, start + this.offset, result, 0, length);
        return result;
    }

    @Override
    public final long size() {
        return this.data.length - this.offset;
    }

    @Override
    public final void checkRange(int start, int length) {
        try {
            // The long cast keeps start + length from overflowing int. With 10 bytes at offset 4
            // the size is 6: start 5, length 1 passes (5 < 6), while start 5, length 2 fails (6 >=
            // 6).
            if (length < 0 || start < 0 || (long) start + length - 1L >= size()) {
                throw new BufferReadException(start + offset, length, data.length);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws the given Throwable unchanged; T is inferred at the call site, so no throws clause is
     * needed for checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
