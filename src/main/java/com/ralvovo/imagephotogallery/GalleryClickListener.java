/*
 * Handles a click by first closing the shared DialogHelper dialog while the activity is still
 * alive, then starting a background deletion on the thread-pool executor. Mode 0 cancels any
 * stored DeleteMediaTask and starts a new one with code 4. Any other mode starts a
 * PhotoDeleteTask. The album map and pager are passed through to whichever task runs.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.util.LinkedHashMap;

public final class GalleryClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity2 activity;
    public final LinkedHashMap albumMap;
    public final Pho_Gall_ACT_Img_Pager pager;

    public GalleryClickListener(BaseActivity2 activity, LinkedHashMap map, Pho_Gall_ACT_Img_Pager pager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.albumMap = map;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity host = this.activity;
                // The finishing and destroyed checks keep dismiss from running against a window
                // that is going away. The null check comes before isShowing because no dialog may
                // have been shown yet.
                if (!host.isFinishing() && !host.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                // DeleteMediaTask.instance holds the last task. cancel(true) asks it to stop and
                // allows interruption before a replacement starts.
                AsyncTask task = DeleteMediaTask.instance;
                if (task != null) {
                    task.cancel(true);
                }
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind
                // other AsyncTasks on the default serial executor.
                new DeleteMediaTask(this.activity, 4, this.albumMap, null, null, this.pager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            default:
                BaseActivity2 owner = this.activity;
                if (!owner.isFinishing() && !owner.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                // Unlike mode 0, this branch does not cancel any earlier task before starting a
                // new one.
                new PhotoDeleteTask(owner, this.albumMap, this.pager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }
}
