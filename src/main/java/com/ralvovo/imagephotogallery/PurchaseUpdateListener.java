/*
 * Callback that receives a BillingResult together with a raw List.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List list);
}
