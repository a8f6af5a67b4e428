/*
 * Wraps one request to the bound billing service as a Callable that yields a result Bundle and
 * does not throw from its own calls. It reads the current service handle under the connection's
 * lock. It then calls the handle with the stored API version, the app's package name, sku, type
 * and extras. A missing handle, or any exception raised by the request, is turned into an error
 * Bundle.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final BillingConnection service;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BillingServiceCall(BillingConnection connection, int i, String str, String str2, BillingCallback listener, Bundle bundle) {
        this.service = connection;
        this.apiVersion = i;
        this.sku = str;
        this.type = str2;
        this.extras = bundle;
    }

    public final Object call() {
        Bundle bundle;
        BillingConnection connection = this.service;
        int i = this.apiVersion;
        String str = this.sku;
        String str2 = this.type;
        Bundle bundle2 = this.extras;
        connection.getClass();
        try {
            zzam zzam;
            // Only the handle read is guarded by the connection's lock; the remote request runs
            // outside it, so the lock is not held while the service works.
            synchronized (connection.lock) {
                zzam = connection.billingService;
            }
            // A null handle means no service is bound, so a service-disconnected result is built
            // without making the request.
            if (zzam == null) {
                bundle = zzc.zzd(BillingResults.serviceDisconnected, zzie.SERVICE_RESET_TO_NULL);
            } else {
                bundle = zzam.zzg(i, connection.context.getPackageName(), str, str2, null, bundle2);
            }
        } catch (DeadObjectException e) {
            // A dead binder maps to service-disconnected and any other exception to a generic
            // error, both tagged as launch-billing-flow failures with the exception's description.
            bundle = zzc.zze(BillingResults.serviceDisconnected, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.describe(e));
        } catch (Exception e2) {
            bundle = zzc.zze(BillingResults.genericError, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.describe(e2));
        }
        return bundle;
    }
}
