/*
 * Runs submitted tasks one at a time on a delegate executor. execute wraps each task in a
 * ToastRunnable with code 3, queues it, and starts it only when no task is active. scheduleNext
 * pops the next wrapper and hands it to the delegate. All queue and activeTask access is under one
 * lock.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final Executor delegate;
    public final ArrayDeque taskQueue;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.lock = new Object();
        this.taskQueue = new ArrayDeque();
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // poll gives null on an empty queue, which clears activeTask, so the next execute call
            // starts its task at once.
            Runnable runnable = (Runnable) this.taskQueue.poll();
            this.activeTask = runnable;

            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            ToastRunnable toastRunnable = new ToastRunnable(3, this, runnable);
            this.taskQueue.add(toastRunnable);

            // With a task still active, the new wrapper just waits in the queue until scheduleNext
            // runs again.
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }
}
