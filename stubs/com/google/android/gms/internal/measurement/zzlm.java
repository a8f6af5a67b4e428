// Stand-in for the measurement SDK's protobuf writer sizes (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class zzlm {
    private zzlm() {
    }

    /** Bytes taken by the tag of a field: the varint of fieldNumber << 3. */
    public static int zzz(int fieldNumber) {
        int tag = fieldNumber << 3;
        if ((tag & -128) == 0) {
            return 1;
        }
        if ((tag & -16384) == 0) {
            return 2;
        }
        if ((tag & -2097152) == 0) {
            return 3;
        }
        return (tag & -268435456) == 0 ? 4 : 5;
    }
}
