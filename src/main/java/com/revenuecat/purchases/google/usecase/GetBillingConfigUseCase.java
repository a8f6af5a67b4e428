// Stand-in for RevenueCat's billing config request (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.ActionFunction;

public final class GetBillingConfigUseCase extends BillingClientUseCase {
    public GetBillingConfigUseCase(ActionFunction onReceive, ActionFunction onError) {
        super(onReceive, onError);
    }
}
