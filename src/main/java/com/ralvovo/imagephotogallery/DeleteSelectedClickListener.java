/*
 * On a click, closes any dialog DialogHelper is showing, then starts an AsyncTask that deletes the
 * selected entries and reports through the stored callback. The activity, the selection map and
 * the callback go unchanged to whichever task runs.
 */
package com.ralvovo.imagephotogallery;

import android.os.AsyncTask;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

import java.util.LinkedHashMap;

/**
 * Starts a deletion of the selected items. actionType 0 uses DeleteMediaTask; any other value uses
 * PhotoDeleteTask.
 */
public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final int actionType;

    public final BaseActivity2 activity;
    /**
     * The selection is handed to the task as is, so the task sees its entries in insertion order.
     */
    public final LinkedHashMap selectedItems;
    public final ContentFilter callback;

    public DeleteSelectedClickListener(BaseActivity2 activity, LinkedHashMap map,
                                  ContentFilter result, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.selectedItems = map;
        this.callback = result;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0 -> {
                // Activity state is checked first, so the shared dialog is touched only while its
                // activity is still alive.
                if (!activity.isFinishing() && !activity.isDestroyed() &&
                        DialogHelper.getInstance().currentDialog != null &&
                        DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }

                // An earlier DeleteMediaTask still held in the static instance is cancelled, with
                // interruption allowed, before a new one starts.
                AsyncTask task = DeleteMediaTask.instance;
                if (task != null) {
                    task.cancel(true);
                }

                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing
                // it on the default serial executor.
                new DeleteMediaTask(activity, 4, selectedItems, null, null, callback)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            default -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }

                new PhotoDeleteTask(activity, selectedItems, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
    }
}
