// Stand-in for RevenueCat UI's SdkConfigurationState (purchases-ui SDK, not served by any
// registry): only its type is named.
package com.revenuecat.purchases.ui.revenuecatui.helpers;

public final class SdkConfigurationState {
    private SdkConfigurationState() {
    }
}
