/*
 * Callback pair for billing setup completing and the billing service disconnecting.
 */
package com.ralvovo.imagephotogallery;

public interface BillingCallback {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
