// Stand-in for RevenueCat's purchase acknowledgement (purchases SDK, not served by any registry).
package com.revenuecat.purchases.google.usecase;

import kotlin.jvm.functions.Function1;


public final class AcknowledgePurchaseUseCase extends BillingClientUseCase {
    public AcknowledgePurchaseUseCase(Function1 onReceive, Function1 onError) {
        super(onReceive, onError);
    }
}
