package com.ralvovo.imagephotogallery;

import android.view.View;

import java.util.ArrayList;

/**
 * "Done" of the dialog PhotoDeleteTask shows after emptying trash items: closes the dialog, drops
 * the trash rows (trashIds, the trashTb ids of the removed items), shows the deleted-items toast and
 * hands the deleted items to the screen's callback.
 */
public final class TrashConfirmClickListener implements View.OnClickListener {
    public final PhotoDeleteTask task;
    public final BaseActivity2 activity;
    public final ArrayList<Long> trashIds;
    public final ContentFilter resultCallback;
    public final ArrayList<MediaItem2> deletedItems;

    public TrashConfirmClickListener(PhotoDeleteTask task, BaseActivity2 activity, ArrayList<Long> trashIds, ContentFilter resultCallback, ArrayList<MediaItem2> deletedItems) {
        this.task = task;
        this.activity = activity;
        this.trashIds = trashIds;
        this.resultCallback = resultCallback;
        this.deletedItems = deletedItems;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.task.progressDialog != null && this.task.progressDialog.isShowing()) {
            this.task.progressDialog.dismiss();
        }
        // the trash copies are gone; their rows go with them
        for (Long id : this.trashIds) {
            MediaDatabase.sInstance.deleteTrash(String.valueOf(id));
        }
        this.task.showDeleteToast();
        this.resultCallback.onItemsRemoved((ArrayList) this.deletedItems);
    }
}
