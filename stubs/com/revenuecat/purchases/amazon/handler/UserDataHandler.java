// Stand-in for RevenueCat's Amazon UserDataHandler (purchases SDK, not served by any registry):
// there is no Amazon store here; a user data request that times out is logged.
package com.revenuecat.purchases.amazon.handler;

import android.util.Log;

import com.amazon.device.iap.model.RequestId;

public final class UserDataHandler {
    public static void OooO00o(UserDataHandler handler, RequestId requestId) {
        Log.w("Purchases", "user data request timed out: " + requestId);
    }
}
