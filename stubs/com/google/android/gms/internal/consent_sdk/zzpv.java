// Stand-in for the consent SDK's internal protobuf output stream (zzpv): only the tag size.
package com.google.android.gms.internal.consent_sdk;

public final class zzpv {
    /** Bytes taken by the varint tag of a field with this number. */
    public static int zzC(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
