/*
 * Handles the result of picking an image for a CropImageActivity. The result is read either as a
 * picked Uri or as a success flag. When a usable Uri results, it is stored on the activity and
 * loaded into the activity's crop view asynchronously. Otherwise the activity's OooOOOo method is
 * called.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropPickResultHandler implements ResultCallback {
    public final int resultType; // 0 = Uri, otherwise Boolean
    public final CropImageActivity activity;

    public CropPickResultHandler(CropImageActivity activity, int resultType) {
        this.resultType = resultType;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        CropImageActivity activity = this.activity;
        switch (resultType) {
            // A null Uri is passed to OooOOOo instead of being loaded.
            case 0:
                Uri uri = (Uri) result;
                int requestCode = CropImageActivity.OooOoOO;
                Preconditions2.checkNotNull(activity, "");
                // The Uri is stored on the activity even when the crop view is null. In that case
                // it is just not loaded yet.
                if (uri != null) {
                    activity.OooOo00 = uri;
                    CropImageView cropImageView = activity.OooOo0O;
                    if (cropImageView != null) { cropImageView.setImageUriAsync(uri); }
                } else {
                    activity.OooOOOo();
                }
                break;
            default:
                // Unboxing a null result here would throw a NullPointerException.
                boolean success = (boolean) result;
                requestCode = CropImageActivity.OooOoOO;
                Preconditions2.checkNotNull(activity, "");
                // On success the Uri already stored in activity.OooOo is used. A success flag with
                // no such Uri is handled the same way as a failure.
                if (success) {
                    Uri pendingUri = activity.OooOo;
                    if (pendingUri != null) {
                        activity.OooOo00 = pendingUri;
                        CropImageView cv = activity.OooOo0O;
                        if (cv != null) { cv.setImageUriAsync(pendingUri); }
                    } else {
                        activity.OooOOOo();
                    }
                } else {
                    activity.OooOOOo();
                }
                break;
        }
    }
}
