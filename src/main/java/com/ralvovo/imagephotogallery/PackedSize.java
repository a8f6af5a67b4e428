package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's boxed Size, so the code compiles: width and height as two floats
 * packed into one long (width in the high 32 bits, height in the low).
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
