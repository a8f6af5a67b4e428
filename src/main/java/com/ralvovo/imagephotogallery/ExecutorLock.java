/*
 * Holds a lock object, a shutdown flag and a list of pending tasks. The flag starts false and the
 * list starts empty.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class ExecutorLock {
    public final Object lock;
    public boolean shutdown;
    public final ArrayList pendingTasks;

    public ExecutorLock(TaskExecutor taskExecutor, ReportCallback callback) {
        // A null executor is rejected here, before any field is set.
        Preconditions2.checkNotNull(taskExecutor, "executor");
        this.lock = new Object();
        this.pendingTasks = new ArrayList();
    }
}
