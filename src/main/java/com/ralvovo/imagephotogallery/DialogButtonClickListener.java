/*
 * Handles taps on the two controls of the first dialog that MainMenuClickListener2 builds for
 * action 27, reaching that dialog through the listener's activity. Id 0 only dismisses the dialog.
 * Any other id dismisses it and then opens SetLockScreen_Activty.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final MainMenuClickListener2 menuListener;
    public final int buttonId;

    /**
     * The id picks the branch in onClick: 0 for the cancel image and 1 for the ok text, as set in
     * MainMenuClickListener2.
     */
    public DialogButtonClickListener(MainMenuClickListener2 menuListener, int i) {
        this.buttonId = i;
        this.menuListener = menuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonId) {
            case 0:
                MainMenuClickListener2 listener = this.menuListener;
                // The dialog is touched only while its activity is alive and only if it is
                // showing.
                if (!listener.activity.isFinishing() && !listener.activity.isDestroyed()) {
                    Dialog dialog = listener.activity.firstDialog;
                    if (dialog != null && dialog.isShowing()) {
                        listener.activity.firstDialog.dismiss();
                    }
                }
                return;
            default:
                MainMenuClickListener2 listener2 = this.menuListener;
                if (!listener2.activity.isFinishing() && !listener2.activity.isDestroyed()) {
                    Dialog dialog2 = listener2.activity.firstDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        listener2.activity.firstDialog.dismiss();
                    }
                }
                // The start sits outside the checks, so the lock screen opens even when the dialog
                // was already gone.
                Intent intent2 = new Intent(listener2.activity, SetLockScreen_Activty.class);
                listener2.activity.startActivity(intent2);
                return;
        }
    }
}
