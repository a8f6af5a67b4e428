// Stand-in for RevenueCat's purchase acknowledgement (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.ActionFunction;

public final class AcknowledgePurchaseUseCase extends BillingClientUseCase {
    public AcknowledgePurchaseUseCase(ActionFunction onReceive, ActionFunction onError) {
        super(onReceive, onError);
    }
}
