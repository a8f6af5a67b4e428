/*
 * Runs tasks on a ScheduledExecutorService as an Rx worker, tracking every pending task in one
 * CompositeDisposable so that disposing the worker cancels them all. After disposal, schedule
 * returns EmptyDisposable without submitting anything.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends AbstractScheduler {
    /**
     * Volatile so that a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final CompositeDisposable disposables;
    public final ScheduledExecutorService executor;

    public ScheduledWorker(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The composite is the task's parent, so the task can leave it when it finishes or is
        // disposed.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.disposables);
        this.disposables.add(scheduledRunnable);
        try {
            scheduledRunnable.setFuture(this.executor.submit((Callable) scheduledRunnable));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejecting executor disposes the whole worker, reports the error to RxJavaPlugins
            // and returns an empty disposable.
            dispose();
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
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

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
