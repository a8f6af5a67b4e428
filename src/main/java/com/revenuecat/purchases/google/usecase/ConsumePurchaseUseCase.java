// Stand-in for RevenueCat's purchase consumption (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.ActionFunction;

public final class ConsumePurchaseUseCase extends BillingClientUseCase {
    public ConsumePurchaseUseCase(ActionFunction onReceive, ActionFunction onError) {
        super(onReceive, onError);
    }
}
