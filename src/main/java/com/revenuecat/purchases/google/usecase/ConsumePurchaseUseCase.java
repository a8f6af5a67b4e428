// Stand-in for RevenueCat's purchase consumption (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import kotlin.jvm.functions.Function1;


public final class ConsumePurchaseUseCase extends BillingClientUseCase {
    public ConsumePurchaseUseCase(Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
    }
}
