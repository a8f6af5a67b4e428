// Stand-in for Google Mobile Ads' internal service holder (zzt): only its clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    public static Clock zzk() {
        return DefaultClock.getInstance();
    }
}
