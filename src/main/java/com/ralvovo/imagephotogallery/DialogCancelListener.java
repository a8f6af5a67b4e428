/*
 * Forwards a dialog's cancel event to the DialogFragment it was built with, passing the fragment's
 * own current dialog, not the interface it was given.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogCancelListener(final androidx.fragment.app.DialogFragment f) {
        this.fragment = f;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        final androidx.fragment.app.DialogFragment f = this.fragment;
        // Skips forwarding when the fragment holds no dialog, so onCancel is never called with
        // null.
        if (f.getDialog() != null) {
            f.onCancel(f.getDialog());
        }
    }
}
