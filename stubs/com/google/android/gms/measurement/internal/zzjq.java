// Stand-in for the measurement SDK's event listener type (not served by any registry).
package com.google.android.gms.measurement.internal;

public interface zzjq {
}
