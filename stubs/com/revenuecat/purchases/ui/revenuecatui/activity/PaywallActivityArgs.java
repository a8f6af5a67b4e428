// Stand-in for RevenueCat UI's PaywallActivityArgs (purchases-ui SDK, not served by any registry):
// only its type is named.
package com.revenuecat.purchases.ui.revenuecatui.activity;

public final class PaywallActivityArgs {
    private PaywallActivityArgs() {
    }
}
