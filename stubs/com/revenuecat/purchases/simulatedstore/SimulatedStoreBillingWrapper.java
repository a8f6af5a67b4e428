// Stand-in for RevenueCat's SimulatedStoreBillingWrapper (purchases SDK, not served by any
// registry): there is no simulated store here, so its posted step only logs.
package com.revenuecat.purchases.simulatedstore;

import android.util.Log;

public final class SimulatedStoreBillingWrapper {
    public static void OooO00o(SimulatedStoreBillingWrapper wrapper) {
        Log.d("Purchases", "simulated store is not available");
    }
}
