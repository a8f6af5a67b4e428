// Stand-in for RevenueCat's acknowledgement response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingResult;

public final class AcknowledgePurchaseUseCase$executeAsync$1 {
    private AcknowledgePurchaseUseCase$executeAsync$1() {
    }

    public static void onAcknowledgeResponse(AcknowledgePurchaseUseCase useCase, BillingResult billingResult) {
        useCase.onResponse(billingResult, null);
    }
}
