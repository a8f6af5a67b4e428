/*
 * Handles a RevenueCat purchase error in two steps. The constructor that takes the host first
 * creates mode 0, which logs a paywall error event and posts a mode 1 copy to the host activity's
 * UI thread. The constructor that takes the flag first creates mode 1, which shows an error dialog
 * with the error's message when showDialog is true. The two constructors differ only in argument
 * order, and that order alone picks the mode.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.revenuecat.purchases.PurchasesError;

public final class PaywallErrorTask implements Runnable {
    public final int mode;
    public final PaywallHost controller;
    public final boolean showDialog;
    public final PurchasesError error;

    public PaywallErrorTask(PaywallHost paywallController, boolean z, PurchasesError purchasesError) {
        this.mode = 0;
        this.controller = paywallController;
        this.showDialog = z;
        this.error = purchasesError;
    }

    public PaywallErrorTask(boolean z, PaywallHost paywallController, PurchasesError purchasesError) {
        this.mode = 1;
        this.showDialog = z;
        this.controller = paywallController;
        this.error = purchasesError;
    }

    @Override
    public final void run() {
        PaywallHost paywallController = this.controller;
        PurchasesError purchasesError = this.error;
        boolean z = this.showDialog;

        // Mode 0 logs the error, then reposts itself in mode 1 on the UI thread
        switch (this.mode) {
            case 0:
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "Paywall_RevenueCat_error");
                // The dialog in mode 1 is built only after this hop onto the UI thread. The new
                // task keeps the same flag, host and error.
                paywallController.context.runOnUiThread(new PaywallErrorTask(z, paywallController, purchasesError));
                break;
            default:
                // With showDialog false, mode 1 does nothing, so the error is logged but never
                // shown.
                if (z) {
                    // The ActivityResultHandler with tag 24 on the host is handed to the dialog
                    // along with the message.
                    new PurchaseDialogController(paywallController.context).showErrorDialog(purchasesError.getMessage(), new ActivityResultHandler(paywallController, 24));
                }
        }
    }
}
