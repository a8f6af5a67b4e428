// Stand-in for RevenueCat's Amazon store billing (purchases SDK, not served by any registry): there
// is no Amazon store here, so a request it runs gets a store error.
package com.revenuecat.purchases.amazon;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import kotlin.jvm.functions.Function1;

public final class AmazonBilling {
    private AmazonBilling() {
    }

    /** Runs a queued store request, which is handed the error it ends with. */
    public static void OooO0O0(Function1 request) {
        request.invoke(new PurchasesError(PurchasesErrorCode.StoreProblemError, "The Amazon store is not available."));
    }
}
