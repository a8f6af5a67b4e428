// Stand-in for RevenueCat's Amazon ProductDataHandler (purchases SDK, not served by any registry):
// there is no Amazon store here; a product data request that times out is logged.
package com.revenuecat.purchases.amazon.handler;

import android.util.Log;

import com.amazon.device.iap.model.RequestId;

public final class ProductDataHandler {
    public static void OooO00o(ProductDataHandler handler, RequestId requestId) {
        Log.w("Purchases", "product data request timed out: " + requestId);
    }
}
