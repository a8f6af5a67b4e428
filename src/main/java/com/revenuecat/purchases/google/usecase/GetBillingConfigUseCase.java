// Stand-in for RevenueCat's billing config request (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import kotlin.jvm.functions.Function1;


public final class GetBillingConfigUseCase extends BillingClientUseCase {
    public GetBillingConfigUseCase(Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
    }
}
