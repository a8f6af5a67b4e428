/*
 * A click listener on a PhotoHost whose mode picks the action. Mode 0 ends selection mode. Any
 * other mode dismisses the shared DialogHolder dialog while the host is alive and the dialog is
 * showing, then logs the permissionOpenSettingClose analytics event.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final PhotoHost owner;
    public final int mode;

    public PermissionDialogClickListener(PhotoHost host, int mode) {
        this.mode = mode;
        this.owner = host;
    }

    @Override
    public final void onClick(View v) {
        PhotoHost host = this.owner;
        switch (this.mode) {
            case 0:
                host.exitSelectionMode();
                break;
            default:
                // The dialog is only touched while the host is neither finishing nor destroyed.
                // The analytics event below is logged either way.
                if (!host.isFinishing() && !host.isDestroyed()) {
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        DialogHolder.dialog.dismiss();
                    }
                }
                boolean isSplashLaunch = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "permissionOpenSettingClose");
                break;
        }
    }
}
