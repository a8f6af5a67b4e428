/*
 * Dialog button listener that passes each click, with its dialog and button index, to one of three
 * static DefaultAlertDialogHelper handlers along with the stored callback.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;
import kotlin.jvm.functions.Function0;

public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Function0 callback;

    public AlertButtonListener(int i, Function0 supplier2) {
        this.caseIndex = i;
        this.callback = supplier2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index fixed at construction picks the handler: 0 and 1 each have their own branch,
        // and any other value, such as 2 or -1, takes the default branch.
        switch (this.caseIndex) {
            case 0:
                DefaultAlertDialogHelper.OooO0O0(this.callback, dialogInterface, i);
                return;
            case 1:
                DefaultAlertDialogHelper.OooO0OO(this.callback, dialogInterface, i);
                return;
            default:
                DefaultAlertDialogHelper.OooO00o(this.callback, dialogInterface, i);
                return;
        }
    }
}
