// Stand-in for the measurement SDK's argument checks (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws unless the command got exactly count arguments. */
    public static void zza(String command, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(command + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
