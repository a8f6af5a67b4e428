// Stand-in for RevenueCat's PurchasesOrchestrator (purchases SDK, not served by any registry):
// there is no store here, so purchase updates it is handed carry nothing to process.
package com.revenuecat.purchases;

import android.util.Log;

import java.util.List;

public final class PurchasesOrchestrator {
    private PurchasesOrchestrator() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Store purchase updates: the billing result and the purchases, which are not taken. */
        public static void OooO00o(Object billingResult, List purchases) {
            Log.d("Purchases", "purchases updated, not processed: " + billingResult);
        }
    }
}
