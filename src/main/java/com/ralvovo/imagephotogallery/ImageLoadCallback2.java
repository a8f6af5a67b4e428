/*
 * RxJava callbacks for a RetouchFragment image load, with behaviour chosen by kind. Kind 0 takes a
 * Disposable and marks the activity busy while showing the loading dialog. Any other kind takes a
 * Bitmap, shows it in the main image view and stores it as originalBitmap. run, used as the
 * Action, dismisses the dialog and clears busy, closing what kind 0 opened.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;

public final class ImageLoadCallback2 implements Consumer, Action {
    public final int kind;
    public final RetouchFragment owner;

    public ImageLoadCallback2(RetouchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object input) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) input;
                RetouchFragment fragment = this.owner;
                fragment.activity.setBusy(true);
                fragment.loadingDialog.show();
                break;
            default:
                Bitmap bitmap = (Bitmap) input;
                RetouchFragment fragment2 = this.owner;
                // A null bitmap leaves both the image view and originalBitmap unchanged.
                if (bitmap == null) {
                    fragment2.getClass();
                    break;
                }
                fragment2.activity.mainImageView.setImageBitmap(bitmap);
                fragment2.originalBitmap = bitmap;
                break;
        }
    }

    @Override
    public final void run() {
        RetouchFragment fragment = this.owner;
        fragment.loadingDialog.dismiss();
        fragment.activity.setBusy(false);
    }
}
