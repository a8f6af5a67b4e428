/*
 * Runnable that runs one step of an in-app purchase history query when a thread picks it up,
 * handing the stored wrapper and both callbacks unchanged to a static query step chosen by mode.
 */
package com.revenuecat.purchases.google;

import kotlin.jvm.functions.Function1;


public final class HistoryQueryRunner implements Runnable {
    public final int mode;
    public final BillingWrapper wrapper;
    public final Function1 callback;
    public final Function1 callback1;

    public HistoryQueryRunner(BillingWrapper billingWrapper, Function1 callback, Function1 callback1, int mode) {
        this.mode = mode;
        this.wrapper = billingWrapper;

        this.callback = callback;
        this.callback1 = callback1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Only mode 0 starts the query; every other value, not just 1, takes the continueQuery
        // branch.
        if (i == 0) {
            BillingWrapper$queryInAppPurchaseHistoryWithAIDL$1.startQuery(this.wrapper, this.callback, this.callback1);
        } else {
            BillingWrapper$queryInAppPurchaseHistoryWithAIDL$1.continueQuery(this.wrapper, this.callback, this.callback1);
        }
    }
}
