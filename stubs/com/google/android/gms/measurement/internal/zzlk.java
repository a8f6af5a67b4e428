// Stand-in for the measurement SDK's client interface (not served by any registry), with the calls
// the app's adapter forwards.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlk {
    void zza(String origin, String name, Bundle params);

    void zzb(String origin, String name, Bundle params, long timestamp);

    Map zzd(String origin, String prefix, boolean includeInternal);

    void zze(zzjp interceptor);

    void zzf(zzjq listener);

    void zzg(zzjq listener);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzl();

    void zzm(String adUnitId);

    void zzn(String adUnitId);

    void zzo(Bundle conditionalUserProperty);

    void zzp(String name, String expressionOrigin, Bundle params);

    List zzq(String name, String expressionOrigin);

    int zzr(String origin);

    Object zzx(int flag);
}
