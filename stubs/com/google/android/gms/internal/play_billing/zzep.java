// Stand-in for Play Billing's internal protobuf writer sizes (billing library internals, not served
// by any registry).
package com.google.android.gms.internal.play_billing;

public final class zzep {
    private zzep() {
    }

    /** Bytes taken by the tag of a field: the varint of fieldNumber << 3. */
    public static int zzC(int fieldNumber) {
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
