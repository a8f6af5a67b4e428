package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;

/**
 * Buttons of the "open with" image viewer, chosen by action: 0 to 2 go back, 3 closes the
 * permission dialog and asks for the storage permissions, 4 closes it and leaves, 5 closes the
 * settings dialog and opens the app's system settings (the return comes under request code 102).
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Only_Image_Open_With_Activity_Pho activity;
    public final int action;

    public PermissionClickListener(Only_Image_Open_With_Activity_Pho activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Only_Image_Open_With_Activity_Pho a = this.activity;
        switch (this.action) {
            case 3:
                dismiss(a, Only_Image_Open_With_Activity_Pho.permissionDialog);
                a.requestStoragePermissions();
                return;
            case 4:
                dismiss(a, Only_Image_Open_With_Activity_Pho.permissionDialog);
                a.finish();
                return;
            case 5: {
                dismiss(a, Only_Image_Open_With_Activity_Pho.dialog1);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", a.getPackageName(), null));
                a.startActivityForResult(intent, 102);
                return;
            }
            default:
                a.onBackPressed();
        }
    }

    private static void dismiss(Only_Image_Open_With_Activity_Pho a, android.app.Dialog dialog) {
        if (!a.isFinishing() && !a.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
