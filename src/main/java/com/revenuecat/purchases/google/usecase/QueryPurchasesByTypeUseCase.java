// Stand-in for RevenueCat's purchases query by product type (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google.usecase;

import android.util.Log;

import com.ralvovo.imagephotogallery.BillingResult;
import com.ralvovo.imagephotogallery.ListConsumer;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class QueryPurchasesByTypeUseCase extends BillingClientUseCase {
    public QueryPurchasesByTypeUseCase(Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
    }

    /**
     * The store's answer to the query for productType started at requestStart: only the first
     * answer goes on to the listener, a later one is logged and dropped.
     */
    public static void OooO00o(AtomicBoolean hasResponded, QueryPurchasesByTypeUseCase useCase, String productType, Date requestStart,
                               ListConsumer listener, BillingResult billingResult, List purchases) {
        if (hasResponded.getAndSet(true)) {
            Log.w("Purchases", "purchases query for " + productType + " already answered: " + billingResult);
            return;
        }
        listener.accept(billingResult, purchases);
    }
}
