package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

/**
 * When the security-question dialog shows, its answer field takes the focus and the keyboard
 * opens for it; DismissListener2 closes the keyboard again.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final SetLockScreen_Activty activity;

    public ShowListener(SetLockScreen_Activty activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        SetLockScreen_Activty a = this.activity;
        a.answerField.requestFocus();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(a.answerField, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
