/*
 * Immutable 128-bit identifier held as two longs, with value equality and unsigned ordering. It
 * renders as 36-character text built by UuidHexFormat. NIL has both halves set to zero.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSignificantBits = mostSigBits;
        this.leastSignificantBits = leastSigBits;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Uuid other = (Uuid) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        long thisMost = this.mostSignificantBits;
        long otherMost = other.mostSignificantBits;
        // The high half is compared first and the low half breaks ties, both as unsigned values.
        // So a half with its top bit set sorts after every half without it; for example,
        // 0x8000000000000000 compares greater than 1.
        return thisMost != otherMost ? Long.compareUnsigned(thisMost, otherMost) : Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        long otherMost = other.mostSignificantBits;
        return this.mostSignificantBits != otherMost || this.leastSignificantBits != other.leastSignificantBits ? false : result;
    }

    @Override
    public final int hashCode() {
        // The hash XORs the two halves together, so any pair of equal halves, such as (5, 5),
        // hashes the same as (0, 0).
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        // Bytes 8, 13, 18 and 23 hold the separator. The hex writes fill the rest in groups of 8,
        // 4 and 4 characters from the high half, then 4 and 12 from the low half.
        byte[] bytes = new byte[36];
        UuidHexFormat.writeHexDigits(this.mostSignificantBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        UuidHexFormat.writeHexDigits(this.mostSignificantBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        UuidHexFormat.writeHexDigits(this.mostSignificantBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        UuidHexFormat.writeHexDigits(this.leastSignificantBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        UuidHexFormat.writeHexDigits(this.leastSignificantBits, bytes, 24, 2, 8);
        return kotlin.text.StringsKt.decodeToString(bytes);
    }
}
