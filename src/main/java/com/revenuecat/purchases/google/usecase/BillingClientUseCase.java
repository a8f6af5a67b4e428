// Stand-in for RevenueCat's base of the Play Billing requests (purchases SDK, not served by any
// registry): a request's answer goes to onReceive when the store said OK, else to onError.
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingResult;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import kotlin.jvm.functions.Function1;

public abstract class BillingClientUseCase {
    public final Function1 onReceive;
    public final Function1 onError;

    protected BillingClientUseCase(Function1 onReceive, Function1 onError) {
        this.onReceive = onReceive;
        this.onError = onError;
    }

    /**
     * Response code 0 (OK) hands the payload (list, token, config) to onReceive; 1 (USER_CANCELED)
     * gives a cancelled error and any other code a store error.
     */
    public final void onResponse(BillingResult billingResult, Object payload) {
        if (billingResult.responseCode == 0) {
            onReceive.invoke(payload);
            return;
        }
        PurchasesErrorCode code = billingResult.responseCode == 1
                ? PurchasesErrorCode.PurchaseCancelledError : PurchasesErrorCode.StoreProblemError;
        onError.invoke(new PurchasesError(code, billingResult.toString()));
    }
}
