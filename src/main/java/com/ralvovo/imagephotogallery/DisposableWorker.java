package com.ralvovo.imagephotogallery;

import java.util.concurrent.TimeUnit;

/**
 * Once disposed, schedule hands back EmptyQueueDisposable.INSTANCE and execute does nothing, so no
 * task reaches the worker.
 */
public final class DisposableWorker extends AbstractScheduler {

    /**
     * The worker that runs all tasks.
     */
    public final ThreadWorker scheduler;

    /**
     * Tracks tasks submitted through execute so they can be bulk-cancelled.
     */
    public final f50 delayedTasks;

    /**
     * Tracks tasks submitted through schedule so they can be bulk-cancelled.
     */
    public final f50 compositeTasks;

    /**
     * Holds both task sets so that dispose() cancels them together.
     */
    public final f50 allTasks;

    /**
     * Set once disposed; later scheduling attempts are ignored.
     */
    public volatile boolean disposed;

    public DisposableWorker(ThreadWorker scheduler) {
        this.scheduler = scheduler;
        this.delayedTasks = new f50(1);
        this.compositeTasks = new f50(0);
        this.allTasks = new f50(1);
        // The outer container holds both sets so that dispose() cancels every task.
        this.allTasks.OooO00o(this.delayedTasks);
        this.allTasks.OooO00o(this.compositeTasks);
    }

    @Override
    public final tr0 schedule(Runnable task, TimeUnit unit) {
        if (disposed) {
            // A shared empty disposable rather than null, so callers can still dispose the result.
            return EmptyQueueDisposable.INSTANCE;
        }
        return scheduler.scheduleInternal(task, unit, compositeTasks);
    }

    @Override
    public final void execute(fv2 task) {
        if (disposed) {
            return;
        }
        // Tasks from execute always go through with a millisecond unit.
        scheduler.scheduleInternal(task, TimeUnit.MILLISECONDS, delayedTasks);
    }

    @Override
    public final void dispose() {
        // Only the first call cancels; later calls do nothing.
        if (!disposed) {
            disposed = true;
            allTasks.dispose();
        }
    }
}
