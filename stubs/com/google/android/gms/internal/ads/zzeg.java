// Stand-in for a Google Mobile Ads internal logger (zzeg).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzeg {
    public static void zzc(String tag, String message) {
        Log.d(tag, message);
    }
}
