// Stand-in for RevenueCat's StoreTransaction (purchases SDK, not served by any registry). No
// purchase is ever made by the stand-in SDK, so none is made.
package com.revenuecat.purchases.models;

import java.util.List;

public final class StoreTransaction {
    private final List<String> productIds;

    StoreTransaction(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getProductIds() {
        return productIds;
    }
}
