package com.ralvovo.imagephotogallery;

import android.os.AsyncTask;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Confirm button of the trash and delete dialogs of the grid screens (GalleryClickListener is the
 * pager's). Mode 0 runs DeleteMediaTask (move to trash) and any other mode runs PhotoDeleteTask.
 * Both first close the shared dialog; results go to the screen's ContentFilter.
 */
public final class ContentFilterClickListener implements View.OnClickListener {
    public final BaseActivity2 activity;
    public final LinkedHashMap albumMap;
    public final ContentFilter contentFilter;
    public final int mode;

    public ContentFilterClickListener(BaseActivity2 activity, LinkedHashMap map, ContentFilter contentFilter, int mode) {
        this.activity = activity;
        this.albumMap = map;
        this.contentFilter = contentFilter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity2 owner = this.activity;
        if (!owner.isFinishing() && !owner.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
            DialogHelper.getInstance().currentDialog.dismiss();
        }
        if (this.mode == 0) {
            AsyncTask task = DeleteMediaTask.instance;
            if (task != null) {
                task.cancel(true);
            }
            new DeleteMediaTask(owner, 4, this.albumMap, null, null, this.contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            new PhotoDeleteTask(owner, this.albumMap, this.contentFilter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
}
