// Stand-in for the measurement SDK's client (play-services-measurement, not served by any
// registry): events and conditional user properties are kept in memory; there is no service, so
// screen, app and instance ids are unknown (null).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class zzfb {
    private final List<Bundle> events = new CopyOnWriteArrayList<>();
    private final List<Bundle> conditionalUserProperties = new CopyOnWriteArrayList<>();
    private final List<zzjq> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong eventIds = new AtomicLong();
    private volatile zzjp interceptor;

    /** Logs an event. */
    public void zzi(String origin, String name, Bundle params) {
        zzj(origin, name, params, System.currentTimeMillis());
    }

    /** Logs an event with its time. */
    public void zzj(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    /** The user properties: none are set here. */
    public Map zzC(String origin, String prefix, boolean includeInternal) {
        return new HashMap();
    }

    public void zzd(zzjp zzjp) {
        this.interceptor = zzjp;
    }

    public void zzf(zzjq zzjq) {
        listeners.add(zzjq);
    }

    public void zzg(zzjq zzjq) {
        listeners.remove(zzjq);
    }

    public String zzA() {
        return null;
    }

    public String zzB() {
        return null;
    }

    public String zzy() {
        return null;
    }

    public String zzx() {
        return null;
    }

    /** A new event id. */
    public long zzz() {
        return eventIds.incrementAndGet();
    }

    /** Ad unit exposure begins; nothing is measured here. */
    public void zzu(String adUnitId) {
    }

    /** Ad unit exposure ends; nothing is measured here. */
    public void zzv(String adUnitId) {
    }

    public void zzl(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    /** Clears the conditional user properties of that name. */
    public void zzm(String name, String expressionOrigin, Bundle params) {
        conditionalUserProperties.removeIf(p -> name != null && name.equals(p.getString("name")));
    }

    /** The conditional user properties of that name, or all of them for a null name. */
    public List zzn(String name, String expressionOrigin) {
        List<Bundle> out = new ArrayList<>();
        for (Bundle p : conditionalUserProperties) {
            if (name == null || name.equals(p.getString("name"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The most user properties an origin may set. */
    public int zzF(String origin) {
        return 25;
    }

    /** Test flags: none are set. */
    public Object zzJ(int flag) {
        return null;
    }
}
