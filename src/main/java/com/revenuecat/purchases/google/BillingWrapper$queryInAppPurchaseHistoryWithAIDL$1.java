// Stand-in for RevenueCat's purchase history query over the billing service (purchases SDK, not
// served by any registry): there is no billing service here, so the query ends in a store error.
package com.revenuecat.purchases.google;

import kotlin.jvm.functions.Function1;


public final class BillingWrapper$queryInAppPurchaseHistoryWithAIDL$1 {
    private BillingWrapper$queryInAppPurchaseHistoryWithAIDL$1() {
    }

    public static void startQuery(BillingWrapper wrapper, Function1 onReceive, Function1 onError) {
        onError.invoke(BillingWrapper.storeUnavailable());
    }

    public static void continueQuery(BillingWrapper wrapper, Function1 onReceive, Function1 onError) {
        onError.invoke(BillingWrapper.storeUnavailable());
    }
}
