/*
 * Runnable that closes the static loading dialog of Albums_Activity_Pho when run. It does so only
 * if the activity held in owner.target is neither finishing nor destroyed, and the dialog exists
 * and is showing. Both values of action lead to the same checks and the same dismiss.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

/**
 * Runnable that dismisses the albums screen's shared loading dialog
 * while the owning activity is still alive.
 */
public final class DismissDialogTask implements Runnable {

    public final int action;
    /**
     * Its target is cast to Albums_Activity_Pho on each run.
     */
    public final DeviceEventReceiver owner;

    public DismissDialogTask(DeviceEventReceiver owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The activity state is checked before the dialog is touched, and the null and
                // isShowing checks make a repeat run, or a run after another dismiss, do nothing.
                if (!((Albums_Activity_Pho) owner.target).isFinishing() &&
                        !((Albums_Activity_Pho) owner.target).isDestroyed() &&
                        Albums_Activity_Pho.loadingDialog != null &&
                        Albums_Activity_Pho.loadingDialog.isShowing()) {
                    Albums_Activity_Pho.loadingDialog.dismiss();
                }
                break;
            default:
                if (!((Albums_Activity_Pho) owner.target).isFinishing() &&
                        !((Albums_Activity_Pho) owner.target).isDestroyed() &&
                        Albums_Activity_Pho.loadingDialog != null &&
                        Albums_Activity_Pho.loadingDialog.isShowing()) {
                    Albums_Activity_Pho.loadingDialog.dismiss();
                }
                break;
        }
    }
}
