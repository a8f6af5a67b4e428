// Stand-in for RevenueCat UI's PaywallResult (purchases-ui SDK, not served by any registry): only
// its type is named.
package com.revenuecat.purchases.ui.revenuecatui.activity;

public final class PaywallResult {
    private PaywallResult() {
    }
}
