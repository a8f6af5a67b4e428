/*
 * Key listener for a dialog shown by a crop activity; it holds only that activity.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

/**
 * Back-key release in the crop dialog cancels the result and then finishes the activity.
 */
public final class CropActivityKeyListener implements DialogInterface.OnKeyListener {

    public final CropImageActivity activity;

    public CropActivityKeyListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CropImageActivity cropActivity = this.activity;
        // Fails fast if the listener was built with a null activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropActivity, "this$0");
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            cropActivity.setResultCancel();
            cropActivity.finish();
        }
        // Returns true for every key, so the dialog consumes all key events, including back
        // presses and other keys it ignores.
        return true;
    }
}
