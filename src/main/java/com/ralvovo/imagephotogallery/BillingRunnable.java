/*
 * Runs a stored Function1 through one of three static billing calls, chosen by kind. Kind 0 passes
 * it to AmazonBilling, kind 1 to one BillingWrapper method, and every other kind to a second
 * BillingWrapper method.
 */
package com.ralvovo.imagephotogallery;

import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.google.BillingWrapper;
import kotlin.jvm.functions.Function1;

public final class BillingRunnable implements Runnable {
    public final int kind;
    public final Function1 purchase;

    public BillingRunnable(int i, Function1 actionFunction) {
        this.kind = i;
        this.purchase = actionFunction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 actionFunction = this.purchase;
        switch (this.kind) {
            case 0:
                AmazonBilling.OooO0O0(actionFunction);
                break;
            case 1:
                BillingWrapper.OooO0Oo(actionFunction);
                break;
            // Any kind other than 0 or 1 ends up here, including negative values.
            default:
                BillingWrapper.OooO0o(actionFunction);
                break;
        }
    }
}
