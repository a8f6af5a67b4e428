/*
 * Runnable that shows a purchase error message in the activity's error dialog via its view model.
 * Both variants do the same thing.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.premium.PurchaseActivity;
import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorTask implements Runnable {
    public final int variant;
    public final PurchaseActivity activity;
    public final PurchasesError error;

    public PurchaseErrorTask(PurchaseActivity purchaseActivity, PurchasesError purchasesError, int i) {
        this.variant = i;
        this.activity = purchaseActivity;
        this.error = purchasesError;
    }

    @Override
    public final void run() {
        PurchasesError purchasesError = this.error;
        PurchaseActivity purchaseActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = PurchaseActivity.DEFAULT_VALUE;
                // Passes the error's message with null as the second argument; this must run where
                // the activity's view model may be used.
                purchaseActivity.getViewModel().showErrorDialog(purchasesError.getMessage(), null);
                return;
            default:
                int i2 = PurchaseActivity.DEFAULT_VALUE;
                purchaseActivity.getViewModel().showErrorDialog(purchasesError.getMessage(), null);
                return;
        }
    }
}
