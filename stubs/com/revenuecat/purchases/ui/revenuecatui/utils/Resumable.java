// Stand-in for RevenueCat UI's Resumable (purchases-ui SDK, not served by any registry).
package com.revenuecat.purchases.ui.revenuecatui.utils;

public interface Resumable {
    void invoke(boolean shouldProceed);
}
