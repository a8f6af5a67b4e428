package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

/**
 * Handles the two buttons of the pager's first hide dialog. Id 0 only closes the dialog. Any other
 * id closes it and then opens SetLockScreen_Activty.
 */
public final class HideDialogClickListener implements View.OnClickListener {
    public final ImageMenuClickListener menuListener;
    public final int buttonId;

    public HideDialogClickListener(ImageMenuClickListener menuListener, int i) {
        this.menuListener = menuListener;
        this.buttonId = i;
    }

    @Override
    public final void onClick(View view) {
        Pho_Gall_ACT_Img_Pager pager = this.menuListener.pager;
        if (!pager.isFinishing() && !pager.isDestroyed()) {
            Dialog dialog = pager.unusedDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (this.buttonId != 0) {
            pager.startActivity(new Intent(pager, SetLockScreen_Activty.class));
        }
    }
}
