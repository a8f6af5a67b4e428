/*
 * Abstract contract for a billing client that covers connecting and disconnecting, product lookup,
 * purchase queries, acknowledging and consuming purchases, and launching the purchase flow.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;

/**
 * Abstract billing operations for client.
 */
public abstract class BillingOperations {
    public abstract void endConnection();

    public abstract BillingResult findProduct(String str);

    public abstract void acknowledgePurchase(AcknowledgeParams acknowledgeParams, com.revenuecat.purchases.google.usecase.BillingUseCaseCallbacks acknowledgePurchaseResponseListener);

    /**
     * Acknowledging, consuming and both queries return nothing and report through their listener
     * arguments.
     */
    public abstract void consumePurchase(ConsumeParams consumeParams, com.revenuecat.purchases.google.usecase.BillingUseCaseCallbacks consumePurchaseResponseListener);

    /**
     * Like findProduct, this returns its BillingResult directly rather than through a callback.
     */
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams);


    public abstract void queryPurchasesAsync(MediaLabel queryPurchasesParams,ListConsumer purchasesResponseListener);


    public abstract void queryProductDetails(ProductDetailsParams request, ProductDetailsCallback listener);

    public abstract void startConnection(BillingCallback billingClientStateListener);

}
