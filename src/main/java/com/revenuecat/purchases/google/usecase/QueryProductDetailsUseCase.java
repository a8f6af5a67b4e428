// Stand-in for RevenueCat's product details query (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.ActionFunction;

public final class QueryProductDetailsUseCase extends BillingClientUseCase {
    public QueryProductDetailsUseCase(ActionFunction onReceive, ActionFunction onError) {
        super(onReceive, onError);
    }
}
