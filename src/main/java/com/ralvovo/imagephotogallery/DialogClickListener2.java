/*
 * Click handler for a restore dialog. The kind given at construction picks which analytics event a
 * click logs, and each click then closes the dialog through the owning PurchaseDialogController.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

public final class DialogClickListener2 implements View.OnClickListener {
    public final PurchaseDialogController owner;

    public DialogClickListener2(PurchaseDialogController purchaseDialogController, int i) {
        this.kind = i;
        this.owner = purchaseDialogController;
    }

    /**
     * 0 logs the cancel event; any other value logs the close event.
     */
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirebaseAnalytics firebaseAnalytics;
        switch (this.kind) {
            case 0:
                boolean z2 = Splash_Activity_Pho.splashFirstLaunch;
                firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                // If analytics has not been set yet, the event is dropped, but the dialog is still
                // dismissed.
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "dlg_restore_cancel_click");
                }
                this.owner.dismissDialog();
                return;
            default:
                boolean z3 = Splash_Activity_Pho.splashFirstLaunch;
                firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                if (firebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(firebaseAnalytics, "dlg_restore_close_click");
                }
                this.owner.dismissDialog();
                return;
        }
    }
}
