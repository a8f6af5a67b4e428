/*
 * Adapts a zzfb instance to the zzlk interface by forwarding each call to it. Each method passes
 * its arguments through unchanged and returns the delegate's result. The method names do not line
 * up, for example zze goes to zzd, zzm to zzu and zzh to zzA. That mapping is the only logic here,
 * and each pair must be kept when either side changes. No state is held beyond the delegate, so
 * the calls need no order of their own.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementAdapter implements zzlk {
    /**
     * Target of every forwarded call, set once in the constructor and never replaced.
     */
    public final zzfb delegate;

    public MeasurementAdapter(zzfb zzfbVar) {
        this.delegate = zzfbVar;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzj(str, str2, bundle, j);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
    }

    @Override
    public final void zze(zzjp zzjpVar) {
        this.delegate.zzd(zzjpVar);
    }

    @Override
    public final void zzf(zzjq zzjqVar) {
        this.delegate.zzf(zzjqVar);
    }

    @Override
    public final void zzg(zzjq zzjqVar) {
        this.delegate.zzg(zzjqVar);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    /**
     * The only long-valued forward, returning the delegate's zzz result as-is.
     */
    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    /**
     * Passes the integer straight through and returns whatever object the delegate produces, with
     * no cast or check.
     */
    @Override
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
    }
}
