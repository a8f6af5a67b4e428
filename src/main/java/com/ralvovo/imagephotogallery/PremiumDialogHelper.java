package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

/**
 * State of the premium offer sheet of one activity (PremiumDialogTask shows it): the activity, the
 * NewPurchaseDialogBinding and BottomSheetDialog built on first show, and the running countdown.
 */
public final class PremiumDialogHelper {
    public Activity activity;
    public Object binding;
    public Object dialog;
    public Object timer;

    public PremiumDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** Stops the countdown and closes the sheet while the activity is still alive. */
    public final void dismissDialog() {
        CountDownTimer countDownTimer = (CountDownTimer) this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timer = null;
        }
        Dialog sheet = (Dialog) this.dialog;
        if (sheet != null && sheet.isShowing() && this.activity != null && !this.activity.isFinishing()) {
            sheet.dismiss();
        }
    }
}
