package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

/**
 * Two buttons of the main screen, chosen by kind: 0 is the update snackbar's RESTART, which
 * installs the downloaded update; any other kind closes the rate dialog.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final All_Main_Activity activity;
    public final int kind;

    public ActionClickListener2(All_Main_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            if (activity.appUpdateManager != null) {
                activity.appUpdateManager.completeUpdate();
            }
            return;
        }
        if (activity.rateDialog != null && activity.rateDialog.isShowing()) {
            activity.rateDialog.dismiss();
        }
    }
}
