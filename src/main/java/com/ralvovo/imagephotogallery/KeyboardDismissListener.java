/*
 * When the dialog closes, removes focus from its text field and asks the input method manager to
 * hide the soft keyboard for that field's window.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

public final class KeyboardDismissListener implements DialogInterface.OnDismissListener {
    public final EditText editText;
    public final Pho_Gall_ACT_Img_Pager pager;

    public KeyboardDismissListener(Pho_Gall_ACT_Img_Pager pager, EditText editText) {
        this.pager = pager;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        View view = this.editText;
        view.clearFocus();
        Pho_Gall_ACT_Img_Pager activity = this.pager;
        // "input_method" is the input method service name; the keyboard is hidden only when that
        // service is returned, and flag 0 asks for no special hide behaviour.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
