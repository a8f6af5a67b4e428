/*
 * Dialog fragment that builds an AppCompatDialog using the fragment's theme and applies the dialog
 * style through AppCompat's window-feature call.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    public ThemedDialogFragment() {
    }

    /**
     * Passes a content layout resource id to DialogFragment.
     */
    public ThemedDialogFragment(int i) {
        super(i);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog dialog2 = (AppCompatDialog) dialog;
            // No-title (1) and no-frame (2) remove the title bar; no-input (3) also adds
            // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE (8 + 16 = 24).
            switch (style) {
                case DialogFragment.STYLE_NO_FRAME /*2*/:
                case 1:
                    dialog2.supportRequestWindowFeature(1);
                    return;
                case 3:
                    dialog.getWindow().addFlags(24);
                    dialog2.supportRequestWindowFeature(1);
                    return;
                default:
                    return;
            }
        }
        // Only dialogs that aren't AppCompatDialog reach the base handling; AppCompat dialogs with
        // other styles get nothing applied.
        super.setupDialog(dialog, style);
    }
}
