package com.ralvovo.imagephotogallery;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

/**
 * Plain stand-in of the billing client's reporting side (the billing library is not available):
 * it logs failed calls and holds the broadcast manager whose listener gets purchase updates.
 */
public class BillingReporter {
    /** Holds the purchase update listener; null until one is set. */
    public static final class BroadcastManager {
        public Object listener;
    }

    public final BroadcastManager broadcastManager = new BroadcastManager();

    /** Logs a failed billing call with its operation code, reason and result. */
    public void report(int operation, zzie reason, BillingResult billingResult) {
        zzc.zzn("BillingClient", "Billing call " + operation + " failed (reason " + reason.zza() + "): " + billingResult);
    }
}
