// Stand-in for the measurement SDK's event interceptor type (not served by any registry).
package com.google.android.gms.measurement.internal;

public interface zzjp {
}
