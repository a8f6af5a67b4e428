// Stand-in for RevenueCat's billing config response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import android.util.Log;

import com.ralvovo.imagephotogallery.BillingConfig;
import com.ralvovo.imagephotogallery.BillingResult;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GetBillingConfigUseCase$executeAsync$1 {
    private GetBillingConfigUseCase$executeAsync$1() {
    }

    /** Only the first answer goes on to the use case; a later one is logged and dropped. */
    public static void onBillingConfigResponse(AtomicBoolean hasResponded, GetBillingConfigUseCase useCase,
                                               BillingResult billingResult, BillingConfig billingConfig) {
        if (hasResponded.getAndSet(true)) {
            Log.w("Purchases", "billing config request already answered: " + billingResult);
            return;
        }
        useCase.onResponse(billingResult, billingConfig);
    }
}
