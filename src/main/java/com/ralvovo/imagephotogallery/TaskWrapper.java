package com.ralvovo.imagephotogallery;

import android.os.Process;

/**
 * Runs the wrapped task at background thread priority.
 */
public final class TaskWrapper implements Runnable {
    public final Runnable task;

    public TaskWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.task.run();
    }
}
