// Stand-in for RevenueCat's EntitlementInfo (purchases SDK, not served by any registry). The
// stand-in SDK grants no entitlement, so none is ever made.
package com.revenuecat.purchases;

public final class EntitlementInfo {
    private EntitlementInfo() {
    }
}
