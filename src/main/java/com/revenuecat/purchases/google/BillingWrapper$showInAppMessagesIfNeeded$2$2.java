// Stand-in for RevenueCat's in-app message response handler (purchases SDK, not served by any
// registry).
package com.revenuecat.purchases.google;

import com.ralvovo.imagephotogallery.IntValueHolder;
import kotlin.jvm.functions.Function0;

public final class BillingWrapper$showInAppMessagesIfNeeded$2$2 {
    private BillingWrapper$showInAppMessagesIfNeeded$2$2() {
    }

    /** Response code 1 (SUBSCRIPTION_STATUS_UPDATED) tells the listener; 0 needs no action. */
    public static void onInAppMessageResponse(Function0 subscriptionStatusChange, IntValueHolder result) {
        if (result.value == 1) {
            subscriptionStatusChange.invoke();
        }
    }
}
