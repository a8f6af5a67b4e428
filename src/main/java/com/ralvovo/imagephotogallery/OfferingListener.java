package com.ralvovo.imagephotogallery;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reacts to customer-info updates for a PaywallHost. Kind 2: once an update shows an active
 * entitlement, the action waiting in PaywallHost.purchaseState runs once and is cleared.
 */
public final class OfferingListener implements Function1<Object, Unit> {
    public final PaywallHost host;
    public final int kind;

    public OfferingListener(PaywallHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof CustomerInfo && Photo_Gall_Gallery_App.getActiveEntitlements((CustomerInfo) value) != null) {
            TapListener pending = PaywallHost.purchaseState;
            if (pending != null) {
                PaywallHost.purchaseState = null;
                pending.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
