// Stand-in for RevenueCat's StoreProduct (purchases SDK, not served by any registry).
package com.revenuecat.purchases.models;

public interface StoreProduct {
    String getId();
}
