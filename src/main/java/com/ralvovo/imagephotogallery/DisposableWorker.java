package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Once disposed, schedule hands back EmptyDisposable.INSTANCE and execute does nothing, so no
 * task reaches the worker.
 */
public final class DisposableWorker extends AbstractScheduler {

    /**
     * The worker that runs all tasks.
     */
    public final ScheduledDispatcher scheduler;

    /**
     * Tracks tasks submitted through execute so they can be bulk-cancelled.
     */
    public final ListCompositeDisposable delayedTasks;

    /**
     * Tracks tasks submitted through schedule so they can be bulk-cancelled.
     */
    public final CompositeDisposable compositeTasks;

    /**
     * Holds both task sets so that dispose() cancels them together.
     */
    public final ListCompositeDisposable allTasks;

    /**
     * Set once disposed; later scheduling attempts are ignored.
     */
    public volatile boolean disposed;

    public DisposableWorker(ScheduledDispatcher scheduler) {
        this.scheduler = scheduler;
        this.delayedTasks = new ListCompositeDisposable();
        this.compositeTasks = new CompositeDisposable();
        this.allTasks = new ListCompositeDisposable();
        // The outer container holds both sets so that dispose() cancels every task.
        this.allTasks.add(this.delayedTasks);
        this.allTasks.add(this.compositeTasks);
    }

    @Override
    public final Disposable schedule(Runnable task, TimeUnit unit) {
        if (disposed) {
            // A shared empty disposable rather than null, so callers can still dispose the result.
            return EmptyDisposable.INSTANCE;
        }
        return scheduler.scheduleInternal(task, unit, compositeTasks);
    }

    @Override
    public final void execute(QueuedTask task) {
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

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
