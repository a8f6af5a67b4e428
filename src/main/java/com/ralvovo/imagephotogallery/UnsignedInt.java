/*
 * Wraps an int whose bits are read as unsigned for ordering and printing, while equality and
 * hashing use the raw bits.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    public static String toUnsignedString(int i) {
        // The long mask drops the sign, so -1 prints as 4294967295.
        return String.valueOf(i & 4294967295L);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Flipping the top bit makes signed comparison give unsigned order: -1 (0xFFFFFFFF)
        // becomes Integer.MAX_VALUE and sorts above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) obj).value ^ Integer.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return toUnsignedString(this.value);
    }
}
