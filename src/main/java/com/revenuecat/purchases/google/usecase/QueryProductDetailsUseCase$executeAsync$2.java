// Stand-in for RevenueCat's product details response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingResult;
import com.ralvovo.imagephotogallery.ListPair;

public final class QueryProductDetailsUseCase$executeAsync$2 {
    private QueryProductDetailsUseCase$executeAsync$2() {
    }

    public static void onProductDetailsResponse(QueryProductDetailsUseCase useCase, BillingResult billingResult, ListPair details) {
        useCase.onResponse(billingResult, details);
    }
}
