// Stand-in for RevenueCat's product details query (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import kotlin.jvm.functions.Function1;


public final class QueryProductDetailsUseCase extends BillingClientUseCase {
    public QueryProductDetailsUseCase(Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
    }
}
