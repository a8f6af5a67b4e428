// Stand-in for RevenueCat's CustomerInfo (purchases SDK, not served by any registry): the stand-in
// SDK only ever makes one without active entitlements (unpaid).
package com.revenuecat.purchases;

public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
