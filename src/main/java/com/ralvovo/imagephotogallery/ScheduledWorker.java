package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends AbstractScheduler {
    /**
     * Volatile, so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final CompositeDisposable disposables;
    public final ScheduledExecutorService executor;

    public ScheduledWorker(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.disposables = new CompositeDisposable(0);
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        // After disposal, nothing is submitted and a no-op disposable is returned.
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.disposables);
        // The task is registered before submission, so dispose can cancel it once submitted.
        this.disposables.add(scheduledRunnable);
        try {
            scheduledRunnable.setFuture(this.executor.submit((Callable) scheduledRunnable));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejected submission disposes the whole worker before the exception is rethrown.
            dispose();
            CoroutineIntrinsics.rethrow(e);
            return EmptyQueueDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.disposables.dispose();
    }
}
