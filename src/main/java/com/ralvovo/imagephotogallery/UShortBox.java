/*
 * Treats the short as unsigned: compareTo and toString mask with 0xFFFF, so (short) -1 prints
 * 65535 and sorts above 1.
 */
package com.ralvovo.imagephotogallery;

/**
 * One unsigned 16-bit value, boxed: the element type of UShortArrayCollection.
 */
public final class UShortBox implements Comparable {
    public final short value;

    public UShortBox(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast fails for any argument that is not a UShortBox.
        return Integer.compare(this.value & 0xFFFF, ((UShortBox) other).value & 0xFFFF);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShortBox) && ((UShortBox) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xFFFF);
    }
}
