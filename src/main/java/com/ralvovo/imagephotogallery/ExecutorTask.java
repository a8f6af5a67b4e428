/*
 * Runnable that hands a stored task and cancel callback to the scheduler's executor, wrapped in a
 * ScheduledTask whose kind is picked from mode.
 */
package com.ralvovo.imagephotogallery;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final Runnable task;
    public final Scheduler scheduler;
    public final CancelCallback callback;

    public ExecutorTask(Scheduler scheduler, Runnable runnable, CancelCallback valueHolder2, int i) {
        this.mode = i;
        this.scheduler = scheduler;
        this.task = runnable;
        this.callback = valueHolder2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Runnable runnable = this.task;
        Scheduler scheduler = this.scheduler;
        // Mode maps to the ScheduledTask kind without being copied: 0 stays 0, 1 becomes 2, and
        // any other value, such as 5, becomes 1.
        switch (i) {
            case 0:
                CancelCallback valueHolder2 = this.callback;
                // Throws NullPointerException at once if scheduler is null, before the executor is
                // read.
                scheduler.getClass();
                scheduler.executor.execute(new ScheduledTask(runnable, valueHolder2, 0));
                break;
            case 1:
                CancelCallback valueHolder22 = this.callback;
                scheduler.getClass();
                scheduler.executor.execute(new ScheduledTask(runnable, valueHolder22, 2));
                break;
            default:
                CancelCallback valueHolder23 = this.callback;
                scheduler.getClass();
                scheduler.executor.execute(new ScheduledTask(runnable, valueHolder23, 1));
                break;
        }
    }
}
