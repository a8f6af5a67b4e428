/*
 * Runs one retry of a configuration fetch for the owner object while holding the owner's lock. It
 * starts a config fetch and a fetch of all values, waits until both finish with either outcome,
 * and hands both tasks to a TaskContinuation on the owner's executor with the attempt count
 * lowered by one.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class RetryAfterTasksRunnable implements Runnable {
    public final int attempt;
    public final long delayMillis;
    public final AnimatorHolder2 taskOwner;

    public RetryAfterTasksRunnable(AnimatorHolder2 taskOwner, int attempt, long delayMillis) {
        this.taskOwner = taskOwner;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.taskOwner) {
            // The argument rises as attempts fall: attempt 1 passes 3, attempt 3 passes 1.
            Task taskFetchConfig = ((ConfigFetcher) this.taskOwner.fetcher).fetchConfig(3 - (this.attempt - 1));
            Task taskFetchAll = ((ConfigHandler) this.taskOwner.handler).fetchAll();
            // whenAllComplete finishes even when a task fails, so the continuation always sees
            // both tasks and decides from their results.
            Tasks.whenAllComplete(taskFetchConfig, taskFetchAll).continueWithTask((ScheduledExecutorService) this.taskOwner.executor, new TaskContinuation(this.taskOwner, taskFetchConfig, taskFetchAll, this.delayMillis, this.attempt - 1));
        }
    }
}
