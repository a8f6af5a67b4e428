package com.ralvovo.imagephotogallery;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

/**
 * Holds the billing override service used in billing tests. No service is bound unless a test sets
 * one, so calls take the error path and get no override.
 */
public final class BillingOverrideHolder {
    /** The override service: answers the named operation for the package through the callback. */
    public interface Service {
        void zza(String packageName, String operation, ResultWrapper callback) throws Exception;
    }

    public final Context context;
    public Service service;

    public BillingOverrideHolder(Context context) {
        this.context = context;
    }

    /** Logs a failed billing call with its operation code, reason and result. */
    public final void reportError(int operation, zzie reason, BillingResult billingResult) {
        zzc.zzn("BillingClientTesting", "Billing call " + operation + " failed (reason " + reason.zza() + "): " + billingResult);
    }
}
