/*
 * Wraps a long so ordering and text treat its 64 bits as unsigned, while equality and hashing
 * compare the raw bits.
 */
package com.ralvovo.imagephotogallery;

/**
 * A 64-bit value read as unsigned, as FolderScanner.parseUnsignedLong returns it.
 */
public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Unsigned order: -1L, with all bits set, sorts above 1L.
        return Long.compareUnsigned(this.value, ((UnsignedLong) obj).value);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        // -1L prints as 18446744073709551615.
        return Long.toUnsignedString(this.value);
    }
}
