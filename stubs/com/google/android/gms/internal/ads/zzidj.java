// Stand-in for Google Mobile Ads' internal protobuf output stream (zzidj): only the tag size.
package com.google.android.gms.internal.ads;

public final class zzidj {
    /** Bytes taken by the varint tag of a field with this number. */
    public static int zzF(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
