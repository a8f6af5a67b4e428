// Stand-in for RevenueCat's Play Billing wrapper (purchases SDK, not served by any registry): there
// is no store here, so every request it runs ends in a store error.
package com.revenuecat.purchases.google;

import android.util.Log;

import com.ralvovo.imagephotogallery.BillingResult;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import kotlin.jvm.functions.Function1;

public final class BillingWrapper {
    static PurchasesError storeUnavailable() {
        return new PurchasesError(PurchasesErrorCode.StoreProblemError, "The Play store is not available.");
    }

    /** The billing client's setup finished with this result; it is logged. */
    public static void OooO0OO(BillingResult billingResult, BillingWrapper wrapper) {
        Log.d("Purchases", "billing setup finished: " + billingResult);
    }

    /** Runs a queued request, which is handed the error it ends with. */
    public static void OooO0Oo(Function1 request) {
        request.invoke(storeUnavailable());
    }

    /** Runs a queued request, which is handed the error it ends with. */
    public static void OooO0o(Function1 request) {
        request.invoke(storeUnavailable());
    }

    /** Hands the error to the callback. */
    public static void OooO0o0(Function1 onError, PurchasesError error) {
        onError.invoke(error);
    }
}
