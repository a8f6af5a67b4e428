// Stand-in for Play Billing's client connection state (billing library internals, not served by any
// registry), under the name the app's flattened billing code gives it: the lock, the bound billing
// service (null until a service is bound) and the context that BillingServiceCall reads.
package com.ralvovo.imagephotogallery;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzam;

public class BillingConnection {
    /** Guards billingService. */
    public final Object lock = new Object();
    public final Context context;
    /** The bound service; null while disconnected. */
    public volatile zzam billingService;

    public BillingConnection(Context context) {
        this.context = context;
    }
}
