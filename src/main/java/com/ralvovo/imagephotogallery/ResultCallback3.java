/*
 * Callback receiving a BillingResult together with a ListPair in one call.
 */
package com.ralvovo.imagephotogallery;

public interface ResultCallback3 {
    void onResult(BillingResult billingResult,
            ListPair listPair);
}
