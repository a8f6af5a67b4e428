package com.ralvovo.imagephotogallery;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Environment;

import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.io.File;
import java.util.ArrayList;

/**
 * Background work of the private gallery, chosen by kind. Kind 0 moves the grid's selected items
 * out of Pictures/Gallery/.Hide back to the folder each was hidden from (its title), stepping the
 * progress dialog, then reloads the grid on the UI thread. Kind 1 unhides the private viewer's
 * current item; the viewer refreshes itself when that succeeds.
 */
public final class PrivateActionRunnable implements Runnable {
    public final Object activity;
    public final ProgressDialog progressDialog;
    public final int kind;

    public PrivateActionRunnable(Object activity, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            Private_Actvity activity = (Private_Actvity) this.activity;
            File hideDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Gallery/.Hide");
            ArrayList<TrashBinFile> items = activity.selectedItems;
            for (int i = 0; i < items.size(); i++) {
                TrashBinFile item = items.get(i);
                try {
                    activity.moveFile(activity, hideDir + File.separator + item.displayName, item.title, item.displayName, item.path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new UiUpdateTask(i + 1, 2, this.progressDialog));
            }
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                Private_Actvity.selectionMode = false;
                // A load still running (onResume's, after the same result) would add its items
                // again, so it is cancelled and the list cleared before this reload.
                if (Private_Actvity.loadTask != null) Private_Actvity.loadTask.cancel(true);
                activity.pendingItems.clear();
                Private_Actvity.loadTask = new HideMediaTask(activity, 4);
                Private_Actvity.loadTask.execute();
            });
            return;
        }
        PrivateViewPagerActvity viewer = (PrivateViewPagerActvity) this.activity;
        TrashBinFile item = PrivateViewPagerActvity.mediaItems.get(viewer.currentIndex);
        if (PrivateViewPagerActvity.isVideoFile(item.displayName)) {
            viewer.unhideVideo(viewer, Uri.parse(item.path), item.displayName);
        } else {
            viewer.unhideImage(viewer, Uri.parse(item.path), item.displayName);
        }
    }
}
