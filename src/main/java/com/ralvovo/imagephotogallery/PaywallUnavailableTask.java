package com.ralvovo.imagephotogallery;

/**
 * Runs on the UI thread when no offering with packages came back: with showDialog the error
 * dialog shows its generic message (a null message), as PaywallErrorTask does for a failed fetch.
 */
public final class PaywallUnavailableTask implements Runnable {
    public final PaywallHost controller;
    public final boolean showDialog;
    public final int kind;

    public PaywallUnavailableTask(PaywallHost controller, boolean showDialog, int kind) {
        this.controller = controller;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.showDialog) {
            new PurchaseDialogController(this.controller.context).showErrorDialog(null, new ActivityResultHandler(this.controller, 24));
        }
    }
}
