package com.ralvovo.imagephotogallery;

import android.app.Dialog;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

import java.util.ArrayList;

/**
 * Told when the album rename started from ClickActionListener has finished: the rename dialog is
 * closed while the albums screen is alive, and its selection is ended.
 */
public final class DeleteCallback implements ContentFilter {
    public final ClickActionListener listener;
    public final int mode;

    public DeleteCallback(ClickActionListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onItemsRemoved(ArrayList<GalleryItemSet> items) {
        Albums_Activity_Pho activity = (Albums_Activity_Pho) this.listener.third;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = activity.renameDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        activity.clearSelection(false);
    }
}
