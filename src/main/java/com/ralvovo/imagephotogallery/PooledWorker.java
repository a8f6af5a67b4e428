package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker of the I/O scheduler: takes an idle thread worker from the pool (or makes a new one),
 * runs its tasks there, and hands the thread worker back to the pool with a fresh expiry when
 * disposed.
 */
public final class PooledWorker extends AbstractScheduler {
    public final ExpiringTaskQueue pool;
    public final CompositeDisposable tasks = new CompositeDisposable();
    public final PositionedSource threadWorker;
    public final AtomicBoolean once = new AtomicBoolean();

    public PooledWorker(ExpiringTaskQueue pool) {
        this.pool = pool;
        PositionedSource worker = null;
        if (pool.expirer.isDisposed()) {
            worker = IoScheduler.SHUTDOWN_WORKER;
        } else {
            while (worker == null && !pool.entries.isEmpty()) {
                worker = (PositionedSource) pool.entries.poll();
            }
            if (worker == null) {
                worker = new PositionedSource(pool.listener);
                pool.expirer.add(worker);
            }
        }
        this.threadWorker = worker;
    }

    @Override
    public Disposable schedule(Runnable run, TimeUnit unit) {
        if (this.tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        return this.threadWorker.scheduleInternal(run, unit, this.tasks);
    }

    @Override
    public void dispose() {
        if (this.once.compareAndSet(false, true)) {
            this.tasks.dispose();
            // Back to the pool: it expires keep-alive time from now.
            this.threadWorker.position = System.nanoTime() + this.pool.timeoutNanos;
            this.pool.entries.offer(this.threadWorker);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.once.get();
    }
}
