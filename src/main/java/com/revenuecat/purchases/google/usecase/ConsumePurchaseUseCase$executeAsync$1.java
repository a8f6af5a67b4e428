// Stand-in for RevenueCat's consumption response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingResult;

public final class ConsumePurchaseUseCase$executeAsync$1 {
    private ConsumePurchaseUseCase$executeAsync$1() {
    }

    public static void onConsumeResponse(ConsumePurchaseUseCase useCase, BillingResult billingResult, String purchaseToken) {
        useCase.onResponse(billingResult, purchaseToken);
    }
}
