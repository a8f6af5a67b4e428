package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

/**
 * Handles the two buttons of the album picker's first hide dialog. Id 0 only closes the dialog.
 * Any other id closes it and then opens SetLockScreen_Activty.
 */
public final class PickerHideDialogClickListener implements View.OnClickListener {
    public final Pho_Gall_ACT_Detail_Alb_Picker picker;
    public final int buttonId;

    public PickerHideDialogClickListener(Pho_Gall_ACT_Detail_Alb_Picker picker, int buttonId) {
        this.picker = picker;
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(View view) {
        if (!picker.isFinishing() && !picker.isDestroyed()) {
            Dialog dialog = picker.hideDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (this.buttonId != 0) {
            picker.startActivity(new Intent(picker, SetLockScreen_Activty.class));
        }
    }
}
