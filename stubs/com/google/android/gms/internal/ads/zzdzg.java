// Stand-in for a Google Mobile Ads internal timing tracker (zzdzg): keeps the last time per key.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzdzg {
    public final Map<String, Long> times = new HashMap<>();

    public void zzf(String key, long timeMillis) {
        times.put(key, timeMillis);
    }
}
