/*
 * Handles dialog clicks in one of two ways, chosen by kind. Kind 0 treats the clicked item index
 * as a choice of crop image source. Any other kind passes the click to a static handler on
 * SimulatedStoreErrorDialogActivity. target must have the type that the chosen kind casts it to.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (kind) {
            // Item 0 maps to CAMERA and every other index to GALLERY, so the dialog's first entry
            // must be the camera option.
            case 0:
                ((Function1) obj).invoke(i == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                return;
            default:
                SimulatedStoreErrorDialogActivity.OooO00o((SimulatedStoreErrorDialogActivity) obj, dialogInterface, i);
                return;
        }
    }
}
