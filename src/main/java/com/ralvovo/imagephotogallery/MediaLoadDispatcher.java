package com.ralvovo.imagephotogallery;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Starts MediaLoadTasks and hands each result to the listener that asked for it, matched by the
 * request tag. A new request under a tag that is still loading cancels the older one; cancel
 * drops a request so its result is never delivered.
 */
public final class MediaLoadDispatcher {
    public static final MediaLoadDispatcher INSTANCE = new MediaLoadDispatcher();

    /** The context the tasks query through: the application, which sets it as it starts. */
    public Object appContext;
    public final HashMap<String, MediaLoadTask> tasks = new HashMap<>();
    public final HashMap<String, FileListListener> listeners = new HashMap<>();

    public void dispatch(String tag, ParcelableItemList album, int limit, int mode, FileListListener listener) {
        cancel(tag);
        MediaLoadTask task = new MediaLoadTask(this, tag, album, limit, mode);
        tasks.put(tag, task);
        listeners.put(tag, listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancel(String tag) {
        MediaLoadTask task = tasks.remove(tag);
        listeners.remove(tag);
        if (task != null) {
            task.cancel(true);
        }
    }

    /** Called by the task on the main thread with its result, which may be null. */
    public void onMediaLoaded(String tag, ArrayList result) {
        tasks.remove(tag);
        FileListListener listener = listeners.remove(tag);
        if (listener != null) {
            listener.onFilesLoaded(result);
        }
    }
}
