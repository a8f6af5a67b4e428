/*
 * Serves as the subscribe, success and completion hooks of an RxJava image load for
 * RotateToolFragment. The kind 0 instance receives the Disposable, marks the activity busy and
 * shows the loading dialog. Other kinds receive the loaded Bitmap, make it the activity's current
 * bitmap and close the rotation panel. run dismisses the dialog and clears the busy flag.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;

public final class ImageLoadCallback implements Consumer, Action {

    // 0: loading started; otherwise: a bitmap was delivered
    public final int kind;

    public final RotateToolFragment owner;

    public ImageLoadCallback(RotateToolFragment controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Disposable subscription = (Disposable) obj;
                RotateToolFragment controller = this.owner;
                controller.activity.setBusy(true);
                controller.loadingDialog.show();
                break;
            default:
                Bitmap bitmap = (Bitmap) obj;
                RotateToolFragment controller2 = this.owner;
                // A null bitmap changes nothing: the current image stays and the panel stays open.
                if (bitmap == null) {
                    break;
                } else {
                    controller2.activity.setCurrentBitmap(bitmap, true);
                    controller2.closeRotationPanel();
                    break;
                }
        }
    }

    @Override
    public void run() {
        // Undoes both kind 0 steps, in reverse order.
        RotateToolFragment controller = this.owner;
        controller.loadingDialog.dismiss();
        controller.activity.setBusy(false);
    }
}
