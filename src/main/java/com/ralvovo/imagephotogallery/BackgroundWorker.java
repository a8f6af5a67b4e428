package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Runs tasks one after another: each new task is chained onto tail under lock.
 */
public final class BackgroundWorker {
    public final Executor executor;
    public final Object lock = new Object();
    public Task<Object> tail = Tasks.forResult(null);

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }
}
