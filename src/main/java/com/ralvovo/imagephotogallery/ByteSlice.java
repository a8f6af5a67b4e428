package com.ralvovo.imagephotogallery;

/**
 * The first size bytes of a buffer; kind tells what the bytes hold.
 */
public final class ByteSlice {
    public final int size;
    public final int kind;
    public final Object bytes;

    public ByteSlice(int size, int kind, Object bytes) {
        this.size = size;
        this.kind = kind;
        this.bytes = bytes;
    }
}
