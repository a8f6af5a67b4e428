// Stand-in for RevenueCat's purchases query response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingResult;

import java.util.List;

public final class QueryPurchasesByTypeUseCase$executeAsync$1 {
    private QueryPurchasesByTypeUseCase$executeAsync$1() {
    }

    public static void onPurchasesResponse(QueryPurchasesByTypeUseCase useCase, BillingResult billingResult, List purchases) {
        useCase.onResponse(billingResult, purchases);
    }
}
