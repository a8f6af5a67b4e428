package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Buttons of the image pager's permission dialog. Kind 1 opens the app's system settings page
 * with request code 1111, which onActivityResult answers by checking the permission again; kind
 * 0 closes the dialog and the screen.
 */
public final class PagerPermissionClickListener implements View.OnClickListener {
    public final BaseImagePagerActivity activity;
    public final int kind;

    public PagerPermissionClickListener(BaseImagePagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BaseImagePagerActivity activity = this.activity;
        if (activity.permissionDialog != null && activity.permissionDialog.isShowing()) {
            activity.permissionDialog.dismiss();
        }
        if (this.kind == 1) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1111);
        } else {
            activity.finish();
        }
    }
}
