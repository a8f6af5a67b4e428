package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

public final class ImageLoadCallback implements ValueConsumer, CompletionAction {

    // 0: loading started; otherwise: a bitmap was delivered
    public final int kind;

    public final RotationPanelController owner;

    public ImageLoadCallback(RotationPanelController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    /**
     * Kind 0 is called on subscription and only shows the loading state. The other kind ignores a
     * null bitmap, which leaves the panel open.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SubscriptionHandle subscription = (SubscriptionHandle) obj;
                RotationPanelController controller = this.owner;
                controller.imageView.setLoading(true);
                controller.loadingDialog.show();
                break;
            default:
                Bitmap bitmap = (Bitmap) obj;
                RotationPanelController controller2 = this.owner;
                if (bitmap == null) {
                    break;
                } else {
                    controller2.imageView.setBitmap(bitmap, true);
                    controller2.closeRotationPanel();
                    break;
                }
        }
    }

    /**
     * Completion clears the loading state whether or not a bitmap arrived.
     */
    @Override
    public void run() {
        RotationPanelController controller = this.owner;
        controller.loadingDialog.dismiss();
        controller.imageView.setLoading(false);
    }
}
